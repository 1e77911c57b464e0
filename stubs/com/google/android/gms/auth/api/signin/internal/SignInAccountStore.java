// Stand-in for Google sign-in's internal store of the last signed-in account; account is that account.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountStore {
    static final SignInAccountStore instance = new SignInAccountStore();

    public GoogleSignInAccount account;

    /**
     * The context is ignored and the account stays only in memory, where the real store keeps it
     * in shared preferences.
     */
    public static SignInAccountStore getInstance(Context context) {
        return instance;
    }
}
