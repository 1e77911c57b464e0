/*
 * Handles the server's reply to a password-reset request. The reply is parsed as JSON, and its msg
 * is shown as a toast whatever the outcome. A status of "1" also swaps the screen back to the
 * login fragment. The progress dialog is closed on every path; a reply that cannot be parsed also
 * gets a retry toast.
 */
package app.listeners;

import android.widget.Toast;

import app.selvorix.fragments.LoginFragment;
import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.ForgotPassword;
import dorlevia.selvorixApp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordResponseListener implements Response.Listener<String> {

    public final ForgotPassword activity;

    public ForgotPasswordResponseListener(ForgotPassword activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DebugLog.log("onResponse: ", response, "ForgotPassword");
        try {
            JSONObject res = new JSONObject(response);
            // optString returns an empty string for a missing key, so a reply without status is
            // treated as a failure rather than throwing.
            final String status = res.optString("status");

            final String msg = res.optString("msg");

            if (status.equals("1")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                final LoginFragment fragment = new LoginFragment();
                ForgotPassword.replaceFragment(activity, fragment);
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
            activity.progressDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            Toast.makeText(activity,activity.getString(R.string.retry), Toast.LENGTH_SHORT).show();
        }
    }
}
