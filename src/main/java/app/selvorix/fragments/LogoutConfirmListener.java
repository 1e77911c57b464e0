/*
 * Confirms logout from the profile dialog. It first clears the stored user keys, which
 * UserProfileFragment reads to decide signed-in state, and then logs out of Facebook. If the
 * Google sign-in store holds an account, it copies the default Google options field by field,
 * adjusts the scope set and signs that client out. Finally it returns to MainActivity, and the
 * Google sign-out is not awaited before that.
 */
package app.selvorix.fragments;

import android.accounts.Account;
import android.content.Intent;
import android.view.View;

import app.ui.PrefsHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dorlevia.selvorixApp.Activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogoutConfirmListener implements View.OnClickListener {

    public final UserProfileFragment owner;

    public LogoutConfirmListener(UserProfileFragment userProfileFragment) {
        owner = userProfileFragment;
    }

    @Override
    public void onClick(View v) {

        // Saving null for "id" makes UserProfileFragment show the signed-out view the next time it
        // is built.
        PrefsHelper.savePreference(owner.getContext(), "id", null);
        PrefsHelper.savePreference(owner.getContext(), "email", null);
        PrefsHelper.savePreference(owner.getContext(), "name", null);
        PrefsHelper.savePreference(owner.getContext(), "profile_pic", null);
        PrefsHelper.savePreference(owner.getContext(), "phone_no", null);

        com.facebook.login.LoginManager.getInstance().logOut();

        com.google.android.gms.auth.api.signin.internal.SignInAccountStore mGoogleSignInClient = com.google.android.gms.auth.api.signin.internal.SignInAccountStore.getInstance(owner.getContext());
        GoogleSignInAccount account;
        // The store's account is read under a lock on the store instance, so the read doesn't race
        // with writes done under the same lock.
        synchronized (mGoogleSignInClient) {
            account = mGoogleSignInClient.account;
        }
        // Signed in with Google: rebuild the default sign-in options and sign out
        if (null != account) {

            GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
            new HashSet<>();
            new HashMap<>();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(gso);
            // Copies the scopes into a new set, so the edits below leave the shared
            // DEFAULT_SIGN_IN options untouched.
            Set scopeSet = new HashSet<>(gso.scopes);
            boolean serverAuthCodeRequested = gso.serverAuthCodeRequested;
            boolean forceCodeForRefreshToken = gso.forceCodeForRefreshToken;
            boolean idTokenRequested = gso.idTokenRequested;
            String serverClientId = gso.serverClientId;
            Account accountName = gso.account;
            String hostedDomain = gso.hostedDomain;
            Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> GoogleSignInOptionsMap = GoogleSignInOptions.extensionsByType(gso.extensions);
            String logSessionId = gso.logSessionId;

            // When both q and p are present, p is dropped.
            if (scopeSet.contains(GoogleSignInOptions.q) && scopeSet.contains(GoogleSignInOptions.p)) {
                scopeSet.remove(GoogleSignInOptions.p);
            }
            // When an ID token is requested and there is either no account or at least one scope,
            // o is added.
            if (idTokenRequested && (accountName == null || !scopeSet.isEmpty())) {
                scopeSet.add(GoogleSignInOptions.o);
            }

            // The options are rebuilt with version 3 from the copied fields, and signOut() returns
            // a Task that nothing here waits on.
            GoogleSignIn.getClient(owner.getContext(), new GoogleSignInOptions(3, new ArrayList<>(scopeSet), accountName, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptionsMap, logSessionId)).signOut();
        }


        Intent in = new Intent(owner.getContext(), MainActivity.class);
        // When MainActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a new one.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(in);
    }
}
