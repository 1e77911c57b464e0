// Stand-in for Google Play services' Status: a status code, 0 or less meaning success.
package com.google.android.gms.common.api;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code <= 0;
    }
}
