/*
 * Dismisses the review activity's current dialog when tapped; it serves as the close button of the
 * warning dialog that ReviewDialogClickListener builds.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewCancelClickListener implements View.OnClickListener {

    public final Review_Activity reviewActivity;

    public ReviewCancelClickListener(Review_Activity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void onClick(View v) {
        reviewActivity.dialog.dismiss();
    }
}
