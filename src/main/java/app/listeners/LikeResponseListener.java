/*
 * Finishes a like request on the detail screen. It checks that the reply's data holds likes and
 * shares, then closes the dialog and calls DetailActivity.refreshComments to reload the comments.
 * The dialog is handed in by the caller rather than read from the activity.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.util.Log;

import common.tools.debug.logging.DebugLog;

import dorlevia.selvorixApp.Activity.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a like request. The progress dialog is dismissed whether the reply parses
 * or not, so it never stays up after a response.
 */
public class LikeResponseListener implements com.android.volley.Response.Listener {

    public final DetailActivity activity;

    public final ProgressDialog dialog;

    public void onResponse(Object obj) {
        // The cast runs outside the try, so the request must deliver a String.
        String response = (String) obj;
        DebugLog.log("onResponse: ", response, "Detailes_Activity");
        try {
            JSONObject data = new JSONObject(response).getJSONObject("data");
            // Both keys must be present, otherwise the response counts as failed
            data.getString("likes");
            data.getString("shares");
            // Comments are reloaded only when data holds both counts. A reply that is not JSON or
            // lacks data only logs the error and closes the dialog.
            this.dialog.dismiss();
            DetailActivity.refreshComments(activity);
        } catch (JSONException e) {
            Log.e("Detailes_Activity", DebugLog.prefixed("onResponse: ").append(e.getMessage()).toString());
            e.printStackTrace();
            this.dialog.dismiss();
        }
    }

    public LikeResponseListener(DetailActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
