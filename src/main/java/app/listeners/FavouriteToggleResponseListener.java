/*
 * Handles the server's reply to a favourite toggle on the detail screen. It closes the activity's
 * progress dialog and parses status, msg and data.is_favourite. On status "1" it starts the detail
 * screen again with its own intent, then shows a toast and sets the star icon from is_favourite.
 * Any other status shows msg as a toast.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the favourite toggle reply for the detail screen.
 */
public class FavouriteToggleResponseListener implements Response.Listener<String> {

    /**
     * Supplies progressDialog, favouriteButton and the intent that is started again.
     */
    public final DetailActivity activity;

    public FavouriteToggleResponseListener(DetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DebugLog.log("onResponse: ", response, "Detailes_Activity");
        // Dismissed before parsing so the dialog closes whatever the reply holds.
        activity.progressDialog.dismiss();
        try {

            // getString and getJSONObject throw on a missing key. A reply without "status", "msg",
            // "data" or "data.is_favourite" changes nothing else and only prints the trace.
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("msg");
            JSONObject data = jsonObject.getJSONObject("data");
            String favorite = data.getString("is_favourite");

            // A status other than "1" shows the server's message.
            if (status.equals("1")) {
                // Reload the detail screen to reflect the new favourite state
                Intent intent = activity.getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                // Only "1" and "0" change the icon. Any other value leaves it as it was.
                if (favorite.equals("1")) {
                    // The toast and the icon change run on this activity object after
                    // startActivity has been called, so they apply to the instance that received
                    // the reply.
                    Toast.makeText(activity, "Added to favourites !", Toast.LENGTH_SHORT).show();
                    activity.favouriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_fill));

                } else if (favorite.equals("0")) {
                    Toast.makeText(activity, "Removed from favourites !", Toast.LENGTH_SHORT).show();
                    activity.favouriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_bookmark));

                }
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
