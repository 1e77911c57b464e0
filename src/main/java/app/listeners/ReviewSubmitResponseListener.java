/*
 * Handles the reply to a review submission on Review_Activity. It closes the progress dialog and
 * reads status and data. Status "1" shows a thanks dialog whose OK button runs
 * ReviewThanksDialogListener, status "0" shows the already-given toast, and any other status shows
 * nothing. A reply that is not JSON, or that lacks status or data, only prints the trace.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.Review_Activity;
import dorlevia.selvorixApp.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import common.tools.debug.logging.DebugLog;

public class ReviewSubmitResponseListener implements Response.Listener{
    public final Review_Activity activity;
    /**
     * The ProgressDialog opened for this request. It is closed on every reply that reaches
     * onResponse.
     */
    public final ProgressDialog dialog;

    public ReviewSubmitResponseListener(Review_Activity activity,ProgressDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    /**
     * The progress dialog is dismissed first, so it closes even if parsing then fails.
     */
    @Override
    public void onResponse(Object response) {
        // The cast runs before the try, so the request must deliver a String.
        String r = (String) response;
        DebugLog.log("onResponse: ", r, "Review_Activity");
        try {
            dialog.dismiss();
            JSONObject jsonObject = new JSONObject(r);
            // String.valueOf accepts status as either a number or a string. Both 1 and "1" match
            // below.
            String status = String.valueOf(jsonObject.get("status"));
            // data must be present even though neither branch reads it. Without it, no dialog or
            // toast is shown.
            JSONObject dataObject = jsonObject.getJSONObject("data");

            if (status.equals("1")) {
                // The builder uses the activity as its context, so the thanks dialog belongs to
                // Review_Activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setMessage(R.string.thanks_you)
                        .setTitle(R.string.thanks);

                // The OK button hides infoLayout and reloads the reviews.
                builder.setNeutralButton(R.string.ok, new ReviewThanksDialogListener(
                        ReviewSubmitResponseListener.this));
                AlertDialog dialog = builder.create();
                dialog.show();

            }else if (status.equals("0")){

                // This is the dialog field, the ProgressDialog. The local AlertDialog only exists
                // in the branch above.
                dialog.dismiss();
                Toast.makeText(activity,activity.getString(R.string.allready_given), Toast.LENGTH_SHORT).show();


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
