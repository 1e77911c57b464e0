// Stand-in for Google sign-in's GoogleSignInResult: the status and the signed-in account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public final Status mStatus;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        mStatus = status;
        signInAccount = account;
    }
}
