/*
 * Opens ReportSpamActivity from the detail screen only for a signed-in user; a null userId shows
 * the login dialog instead. The intent carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.ReportSpamActivity;

public class ReportSpamClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ReportSpamClickListener(DetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userId == null) {
            activity.showLoginDialog();
        } else {
            Intent reportIntent = new Intent(activity, ReportSpamActivity.class);
            activity.startActivity(reportIntent);

        }
    }
}
