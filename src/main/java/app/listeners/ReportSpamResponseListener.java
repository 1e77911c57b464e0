/*
 * Handles the server's reply to a spam report. It parses the JSON, closes the shared
 * ProgressHolder dialog and shows a message dialog with the server's msg. The dialog is titled
 * "Success" when status is "1" and "Error" otherwise.
 */
package app.listeners;

import app.ui.ProgressHolder;
import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.ReportSpamActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSpamResponseListener implements Response.Listener<String> {

    public final ReportSpamActivity activity;

    public ReportSpamResponseListener(ReportSpamActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DebugLog.log("onResponse: ", response, "ReportSpamActivity");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString and getJSONObject throw for missing keys. A reply lacking status, msg or a
            // data object therefore lands in the catch, which only closes the dialog.
            String res = jsonObject.getString("status");
            String msg = jsonObject.getString("msg");
            JSONObject details = jsonObject.getJSONObject("data");
            if (res.equals("1")) {
                ProgressHolder.progressDialog.dismiss();
                // The title passed here is the result that ReportSpamDismissListener compares with
                // "Success".
                ReportSpamActivity.showMessageDialog(activity, "Success",msg);
            } else {
                ReportSpamActivity.showMessageDialog(activity, "Error",msg);
                ProgressHolder.progressDialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ProgressHolder.progressDialog.dismiss();
        }
    }
}
