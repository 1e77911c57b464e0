/*
 * Dismisses the detail screen's confirm dialog when tapped, leaving the activity open; the dialog
 * must already be assigned on the activity.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailCloseClickListener implements View.OnClickListener {
    public final DetailActivity detailActivity;

    public DetailCloseClickListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.confirmDialog.dismiss();
    }
}
