/*
 * Back arrow of the report screen. It forwards the tap to the activity's onBackPressed, so the
 * arrow leaves the screen the same way as the back key.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.ReportSpamActivity;

public class ReportSpamBackClickListener implements View.OnClickListener {

    public final ReportSpamActivity activity;

    public ReportSpamBackClickListener(ReportSpamActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
