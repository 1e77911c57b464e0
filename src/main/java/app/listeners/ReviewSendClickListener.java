/*
 * Leads from the warning dialog to login: a new LoginFragment is shown through the activity's
 * showFragment helper, and then the activity's dialog is dismissed.
 */
package app.listeners;

import android.view.View;

import app.selvorix.fragments.LoginFragment;
import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewSendClickListener implements View.OnClickListener {

    public final Review_Activity reviewActivity;

    public ReviewSendClickListener(Review_Activity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void onClick(View v) {
        LoginFragment loginFragment = new LoginFragment();
        Review_Activity.showFragment(reviewActivity, loginFragment);
        reviewActivity.dialog.dismiss();
    }
}
