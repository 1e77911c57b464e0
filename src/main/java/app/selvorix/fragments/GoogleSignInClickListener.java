/*
 * Starts Google sign-in by recording login type "2" and launching the client's sign-in intent
 * under RC_SIGN_IN, so that LoginFragment.onActivityResult can read the returned account.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

public class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public GoogleSignInClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginType = "2";
        signIn();
    }
    private void signIn() {


        // If the sign-in client was never built, the failure is caught here and nothing is
        // launched.
        try {
            Intent signInIntent = fragment.googleSignInClient.getSignInIntent();
            fragment.startActivityForResult(signInIntent, fragment.RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
