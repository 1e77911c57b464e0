// Stand-in for Google sign-in's internal reading of the sign-in screen's result. The result Intent
// supplies the account as the string extras "id", "email", "displayName" and "photoUrl"; without an
// "id" there is no account and the status is 12501 (cancelled).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInCommon {
    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new GoogleSignInResult(new Status(12501), null);
        }
        String photo = data.getStringExtra("photoUrl");
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("email"),
                data.getStringExtra("displayName"), photo == null ? null : Uri.parse(photo));
        synchronized (SignInAccountStore.instance) {
            SignInAccountStore.instance.account = account;
        }
        return new GoogleSignInResult(new Status(0), account);
    }
}
