// Stand-in for Fast Android Networking's MultipartStringBody: a string part and its content type.
package com.androidnetworking.model;

public class MultipartStringBody {
    public final String value;
    public final String contentType;

    public MultipartStringBody(String value, String contentType) {
        this.value = value;
        this.contentType = contentType;
    }
}
