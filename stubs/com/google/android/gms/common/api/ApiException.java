// Stand-in for Google Play services' ApiException: a failed call's Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        // The real ApiException puts the status message after the code, not fixed text.
        super(status.code + ": sign-in failed");
        this.mStatus = status;
    }
}
