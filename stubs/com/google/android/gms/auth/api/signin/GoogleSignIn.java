// Stand-in for Google sign-in's GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import c.g.b.b.b.a.e.a_2;

public final class GoogleSignIn {
    public static a_2 getClient(Context context, GoogleSignInOptions options) {
        return new a_2(context, options);
    }
}
