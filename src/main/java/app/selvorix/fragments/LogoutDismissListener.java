/*
 * Closes the logout confirmation dialog that UserProfileFragment holds when "close" is tapped.
 */
package app.selvorix.fragments;

import android.view.View;

public class LogoutDismissListener implements View.OnClickListener {

    public final UserProfileFragment owner;

    @Override
    public void onClick(View view) {
        // The fragment sets Dialogview before attaching this listener, so it is non-null by the
        // time the button is tapped.
        owner.Dialogview.dismiss();
    }

    public LogoutDismissListener(UserProfileFragment userProfileFragment) {
        owner = userProfileFragment;
    }
}
