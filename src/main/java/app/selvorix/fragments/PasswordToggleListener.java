/*
 * Switches the login fragment's password field between masked and plain text on each tap of the
 * toggle icon. The icon and the fragment's passwordVisible flag are kept in step, so the next tap
 * goes the other way.
 */
package app.selvorix.fragments;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import dorlevia.selvorixApp.R;

public class PasswordToggleListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public PasswordToggleListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.passwordVisible) {
            fragment.passwordField.setTransformationMethod(new PasswordTransformationMethod());
            // Change the password toggle icon back to the original state
            fragment.passwordToggleIcon.setImageResource(R.drawable.password);
            fragment.passwordVisible = false;
        } else {
            // A null transformation method shows the text exactly as typed.
            fragment.passwordField.setTransformationMethod(null);
            // Change the password toggle icon to indicate that the password is visible
            fragment.passwordToggleIcon.setImageResource(R.drawable.password_off);
            fragment.passwordVisible = true;
        }
    }
}
