/*
 * Dialog button handler that cancels the dialog, hides infoLayout and calls loadReviews, reaching
 * the activity through its ReviewSubmitResponseListener owner.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

public class ReviewThanksDialogListener implements DialogInterface.OnClickListener {
    public final ReviewSubmitResponseListener owner;


    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
      owner.activity.infoLayout.setVisibility(View.GONE);
      owner.activity.loadReviews();
    }

    public ReviewThanksDialogListener(ReviewSubmitResponseListener owner) {
        this.owner = owner;
    }
}
