/*
 * Error callback for a follow-up page request of nearby places. It logs the error, closes the
 * progress dialog and hides the loading bar that stood for the pending page.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

public class NearbyPlaceMoreErrorListener implements Response.ErrorListener {

    public final NearbyPlace_Activty activity;

    public NearbyPlaceMoreErrorListener(NearbyPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("NearbyPlace_Activty", "onErrorResponse: "+ error);
        activity.progressDialog.dismiss();
        activity.loadingBar.setVisibility(View.GONE);
    }
}
