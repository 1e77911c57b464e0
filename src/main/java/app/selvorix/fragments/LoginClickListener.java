/*
 * Validates the email and password typed on the login form. When both pass, it hands them to
 * LoginFragment.loginWithServer with an empty name; otherwise it puts an error on the first field
 * that fails. Login type "1" is set first, so the request sends the typed password.
 */
package app.selvorix.fragments;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import dorlevia.selvorixApp.R;

public class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginType = "1";

        String email = fragment.emailField.getText().toString().trim();
        String password = fragment.passwordField.getText().toString().trim();

        boolean isValid = false;
        // Both fields are trimmed first, so surrounding spaces do not fail the email pattern, and
        // a password made only of spaces counts as empty.
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isValid = true;
        }

        if (isValid) {
            if (!password.isEmpty()) {
                fragment.loginWithServer(email, password, "");
            } else {
                fragment.passwordField.setError(fragment.getString(R.string.enter_password));
            }
        } else {
            if (email.isEmpty()) {
                fragment.emailField.setError(fragment.getString(R.string.enter_email));
            } else {
                fragment.emailField.setError(fragment.getString(R.string.invalid_email));
            }
        }
    }
}
