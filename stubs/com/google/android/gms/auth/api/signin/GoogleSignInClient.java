// Stand-in for Google sign-in's GoogleSignInClient: the sign-in Intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInAccountStore;

public class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The host's sign-in screen answers this Intent with the account (see GoogleSignInCommon). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * The real signOut returns a Task; this one returns nothing and clears the stored account at
     * once.
     */
    public void signOut() {
        SignInAccountStore storage = SignInAccountStore.getInstance(context);
        synchronized (storage) {
            storage.account = null;
        }
    }
}
