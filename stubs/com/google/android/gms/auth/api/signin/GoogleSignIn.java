// Stand-in for Google sign-in's GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    /**
     * This stub does not check that options are non-null, unlike Google sign-in, which rejects
     * null options.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
