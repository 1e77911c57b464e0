/*
 * Sends a new review when the submit control is clicked. It takes the review text from
 * descriptionEdit into userEmail and the rating as text into userName. Empty text is rejected with
 * a field error. Otherwise it closes the review dialog, shows a loading dialog and sends an
 * addreview request through ReviewParamsRequest.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ui.PrefsHelper;
import dorlevia.selvorixApp.Activity.Review_Activity;
import dorlevia.selvorixApp.R;

public class ReviewSubmitListener implements View.OnClickListener {
    public final Review_Activity activity;

    public ReviewSubmitListener(Review_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            activity.userEmail = activity.descriptionEdit.getText().toString().trim();
            activity.userName = String.valueOf(activity.ratingBar.getRating());

            if (activity.userEmail.equals(null)) {
                activity.userEmail = "";
            }
        } catch (NullPointerException e) {
        }

        Log.e("comment", common.tools.debug.logging.DebugLog.prefixed("").append(activity.userEmail).toString());
        Log.e("rate", activity.userName + "");

        // Empty or whitespace-only text stops here, since it was trimmed; nothing is sent.
        if (activity.userEmail.equals("")) {
            activity.descriptionEdit.setError(activity.getString(R.string.review));
        } else {

            activity.reviewDialog.dismiss();
            // This dialog is passed on to ReviewSubmitResponseListener.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Loading");
            dialog.show();
            // The user id comes from the "id" preference and is also stored on the activity.
            String currentUserId = activity.currentUserId = PrefsHelper.getPreference(activity, "id");
            System.out.println(currentUserId);
            // Only the review text is URL-encoded; the rating goes in as float text such as "4.0".
            String url = activity.getString(R.string.link) + "api/addreview?user_id=" + activity.currentUserId + "&item_id=" + activity.itemId
                    + "&review=" + Uri.encode(activity.userEmail) + "&ratting=" + activity.userName;
            Log.e("Review_Activity", "postRateDetail: " + url);
            com.android.volley.toolbox.Volley.newRequestQueue(activity).add(new ReviewParamsRequest(activity, 0, url,
                    new ReviewSubmitResponseListener(activity, dialog), new ReviewSubmitErrorListener(activity)));
        }
    }
}
