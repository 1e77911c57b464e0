// Stand-in for Facebook's Validate.
package com.facebook.internal;

public final class Validate {
    public static void notNull(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
