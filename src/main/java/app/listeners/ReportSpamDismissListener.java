/*
 * Button handler of the result dialog on the report screen. It always closes the dialog and leaves
 * the screen only for the exact result "Success".
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import dorlevia.selvorixApp.Activity.ReportSpamActivity;

public class ReportSpamDismissListener implements View.OnClickListener{

    public final ReportSpamActivity activity;
    public final Dialog dialog;
    public final String result;

    /**
     * result must be non-null, because onClick calls equals on it.
     */
    public ReportSpamDismissListener(ReportSpamActivity activity, Dialog dialog, String result){
        this.activity = activity;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Leave the report screen only after a successful submission
        if (result.equals("Success"))
            activity.onBackPressed();
    }
}
