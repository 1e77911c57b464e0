// Stand-in for Fast Android Networking's ANError: a failed request, with the HTTP code when one came back.
package com.androidnetworking.error;

public class ANError extends Exception {
    public final int errorCode;

    public ANError(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
