/*
 * Decides what a tap does on the review screen. With no placeId, a non-cancelable warning dialog
 * is built from R.layout.dialog and stored in the activity's dialog field. Its close button
 * dismisses it through ReviewCancelClickListener, and its submit button opens the login fragment
 * through ReviewSendClickListener. With a placeId the activity's review dialog is shown instead.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dorlevia.selvorixApp.Activity.Review_Activity;
import dorlevia.selvorixApp.R;

public class ReviewDialogClickListener implements View.OnClickListener {
    public final Review_Activity reviewActivity;

    public ReviewDialogClickListener(Review_Activity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void onClick(View v) {
        if (reviewActivity.placeId == null) {
            // The dialog is stored on the activity, not in a local, because both button listeners
            // later dismiss reviewActivity.dialog; a second tap replaces the stored reference.
            reviewActivity.dialog = new Dialog(reviewActivity);
            reviewActivity.dialog.setCancelable(false);
            reviewActivity.dialog.setContentView(R.layout.dialog);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            reviewActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            reviewActivity.dialog.show();
            Button btnClose = (Button) reviewActivity.dialog.findViewById(R.id.rele_close);
            Button btnSubmit = (Button) reviewActivity.dialog.findViewById(R.id.rele_submit);
            TextView txtTitle = (TextView) reviewActivity.dialog.findViewById(R.id.txt_settingtitle);
            TextView txtSetDesc = (TextView) reviewActivity.dialog.findViewById(R.id.txt_desc);
            txtTitle.setText(R.string.warning);
            txtSetDesc.setText(reviewActivity.getString(R.string.need_login_for_wish));
            btnClose.setTextColor(Color.BLACK);
            btnClose.setOnClickListener(new ReviewCancelClickListener(reviewActivity));
            btnSubmit.setTextColor(Color.BLACK);
            btnSubmit.setOnClickListener(new ReviewSendClickListener(reviewActivity));
        } else {
           Review_Activity.showReviewDialog(reviewActivity);
        }
    }
}
