/*
 * Receives the result of a DetailActivity JSON request made with the Android Networking library: a
 * success is logged with its reply, and a failure closes the activity's loading dialog and logs
 * the error.
 */
package app.listeners;

import android.util.Log;

import dorlevia.selvorixApp.Activity.DetailActivity;

import org.json.JSONObject;

public class CommentResponseListener implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    public final DetailActivity activity;

    public CommentResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Success is only logged; loadingDialog is closed only by the failure callback onError.
        Log.e("Detailes_Activity", common.tools.debug.logging.DebugLog.prefixed("CALLING: sucessscomment").append(response.toString()).toString());
    }

    @Override
    public void onError(com.androidnetworking.error.ANError message) {
        activity.loadingDialog.dismiss();
        Log.e("Detailes_Activity", "CALLING: error" + message.toString());
    }
}
