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

        // Tracks the confirm field only, but sets the same passIcon as PasswordToggleListener, so
        // the icon shows whichever field was toggled last.
        if (activity.confirmPasswordShown) {
            activity.confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
            activity.passIcon.setImageResource(R.drawable.password);
            activity.confirmPasswordShown = false;
        } else {
            activity.confirmPasswordInput.setTransformationMethod(null);
            activity.passIcon.setImageResource(R.drawable.password_off);
            activity.confirmPasswordShown = true;
        }
    }
}
