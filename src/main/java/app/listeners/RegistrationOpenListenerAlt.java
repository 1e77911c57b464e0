/*
 * Behaves the same as RegistrationOpenListener: every tap builds a fresh LoginFragment and passes
 * it, with the Registration activity, to Registration.showFragment.
 */
package app.listeners;

import android.view.View;

import app.selvorix.fragments.LoginFragment;
import dorlevia.selvorixApp.Activity.Registration;

public class RegistrationOpenListenerAlt implements View.OnClickListener {
    public final Registration registration;

    public RegistrationOpenListenerAlt(Registration registration) {
        this.registration=registration;
    }

    @Override
    public void onClick(View v) {
        LoginFragment fragment=new LoginFragment();
        Registration.showFragment(registration,fragment);
    }
}
