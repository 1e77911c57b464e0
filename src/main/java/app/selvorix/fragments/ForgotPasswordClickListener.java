/*
 * Opens the ForgotPassword activity when the login fragment's forgot-password text is tapped; it
 * sends no extras and keeps no state beyond the fragment it was built with.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.ForgotPassword;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ForgotPassword.class);
        fragment.startActivity(intent);
    }

}
