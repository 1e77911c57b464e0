/*
 * Receives the result of a DetailActivity JSON request made with the Android Networking library. A
 * success logs the reply and its status field without acting on either; a failure closes the
 * loading dialog and logs the error.
 */
package app.listeners;

import android.util.Log;

import dorlevia.selvorixApp.Activity.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailResponseListener implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    public final DetailActivity activity;

    public DetailResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.e("Detailes_Activity", common.tools.debug.logging.DebugLog.prefixed("CALLING: sucesss").append(response.toString()).toString());

        try {
            // A reply without "status" throws and is only logged. Success does not close
            // loadingDialog; only the failure callback onError does.
            String status = response.getString("status");
            // The status is only logged; no branch depends on it.
            Log.e("Detailes_Activity", "CALLING: sucesss1" + status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError message) {
        activity.loadingDialog.dismiss();
        Log.e("Detailes_Activity", "CALLING: error" + message.toString());
    }
}
