/*
 * Handles the product-incorrect checkbox like the other report options. On tick its label joins
 * the activity's reasons, and on untick it leaves them. Either way, activity.userId is rebuilt as
 * the comma-joined reasons, and the change is shown in a toast and logged at error level.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.ReportSpamActivity;

public class ReportSpamProductIncorrectOptionListener implements View.OnClickListener {
    public final ReportSpamActivity activity;

    public ReportSpamProductIncorrectOptionListener(ReportSpamActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The toggle happens before onClick, so isChecked gives the state the user just chose.
        if (activity.productIncorrectCheckBox.isChecked()){
            activity.reasons.add(activity.productIncorrectCheckBox.getText().toString());
            // For example, with reasons "Address" and "Product incorrect", userId becomes
            // "Address,Product incorrect".
            activity.userId = TextUtils.join(",", activity.reasons);
            Toast.makeText(activity.activity, DebugLog.prefixed("Cheked ").append(activity.productIncorrectCheckBox.getText().toString()).toString(), Toast.LENGTH_SHORT).show();
            Log.e("ReportSpamActivity",  new StringBuilder().append("onClick: ").append(activity.userId).toString());
        }

        else {
            // The label text is removed by value, so it has to equal the text stored when the box
            // was ticked.
            activity.reasons.remove(activity.productIncorrectCheckBox.getText().toString());
            activity.userId = TextUtils.join(",", activity.reasons);
            Toast.makeText(activity.activity, DebugLog.prefixed("Uncheked ").append(activity.productIncorrectCheckBox.getText().toString()).toString(), Toast.LENGTH_SHORT).show();
            Log.e("ReportSpamActivity",  new StringBuilder().append("onClick: ").append(activity.userId).toString());
        }
    }
}
