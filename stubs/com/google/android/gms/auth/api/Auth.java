// Stand-in for Google sign-in's Auth: GOOGLE_SIGN_IN_API is the Google sign-in API.
package com.google.android.gms.auth.api;

public final class Auth {
    /**
     * A plain String here, while the real constant is an Api object.
     */
    public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
}
