/*
 * Opens the Registration activity when the login fragment's register text is tapped; it sends no
 * extras and keeps no state of its own.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.Registration;

public class RegistrationClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public RegistrationClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), Registration.class);
        fragment.startActivity(intent);
    }
}
