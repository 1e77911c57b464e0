// Stand-in for Google sign-in's GoogleSignInOptionsExtensionParcelable: an options extension and its type.
package com.google.android.gms.auth.api.signin.internal;

public final class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
