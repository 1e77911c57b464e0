/*
 * Dismisses the review activity's message dialog and then opens the review dialog, closing one
 * before showing the other.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewSubmitClickListener implements View.OnClickListener {

    public final Review_Activity reviewActivity;

    public ReviewSubmitClickListener(Review_Activity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void onClick(View v) {
        reviewActivity.messageDialog.dismiss();
        Review_Activity.showReviewDialog(reviewActivity);
    }
}
