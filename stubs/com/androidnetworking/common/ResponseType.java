// Stand-in for Fast Android Networking's ResponseType.
package com.androidnetworking.common;

public enum ResponseType {
    /**
     * Only these two here; the library also has JSON_ARRAY, BITMAP and others.
     */
    JSON_OBJECT,
    STRING
}
