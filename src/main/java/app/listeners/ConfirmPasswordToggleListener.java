/*
 * Switches the registration confirm-password field between hidden and plain text on each click and
 * swaps its icon to match; confirmPasswordShown records the current mode, so the field, icon and
 * flag change together.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import dorlevia.selvorixApp.Activity.Registration;
import dorlevia.selvorixApp.R;

public class ConfirmPasswordToggleListener implements View.OnClickListener {

    public final Registration activity;


    public ConfirmPasswordToggleListener(Registration activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.confirmPasswordShown) {
            activity.confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
            activity.confirmPassIcon.setImageResource(R.drawable.password);
            activity.confirmPasswordShown = false;
        } else {
            // A null transformation method shows the typed characters as plain text.
            activity.confirmPasswordInput.setTransformationMethod(null);
            activity.confirmPassIcon.setImageResource(R.drawable.password_off);
            activity.confirmPasswordShown = true;
        }
    }
}
