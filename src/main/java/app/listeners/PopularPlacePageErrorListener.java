/*
 * Handles a failed page request on the popular-place screen. The error is only logged, no toast is
 * shown, and items already listed stay as they were.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlacePageErrorListener implements com.android.volley.Response.ErrorListener {
    public final PopulerPlace_Activty activity;

    public PopularPlacePageErrorListener(PopulerPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("PopulerPlace_Activty",
                "onErrorResponse: " + error);

        // Closes the progress dialog and the page spinner so a failed page request does not leave
        // them showing.
        activity.progressDialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);

    }
}
