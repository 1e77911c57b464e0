// Stand-in for Google sign-in's GoogleSignInAccount: d id, f email, g display name, h photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public final String d;
    public final String f;
    public final String g;
    public final Uri h;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        d = id;
        f = email;
        g = displayName;
        h = photoUrl;
    }
}
