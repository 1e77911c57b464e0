/*
 * Switches the registration password field between hidden and plain text on each click and swaps
 * its icon; passwordShown records the current mode and is flipped in each branch.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import dorlevia.selvorixApp.Activity.Registration;
import dorlevia.selvorixApp.R;

public class PasswordToggleListener implements View.OnClickListener {

    public final Registration activity;


    public PasswordToggleListener(Registration activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.passwordShown) {
            // A new PasswordTransformationMethod masks the text again.
            activity.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            activity.passIcon.setImageResource(R.drawable.password);
            activity.passwordShown = false;
        } else {
            // A null transformation method shows the text as typed.
            activity.passwordInput.setTransformationMethod(null);
            activity.passIcon.setImageResource(R.drawable.password_off);
            activity.passwordShown = true;
        }
    }
}
