/*
 * Handles a failed best-place request: it dismisses the activity's progress dialog and logs the
 * Volley error under the activity's tag, so the user sees the dialog go but no message.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.BestPlace_Activity;

public class BestPlaceErrorListener implements Response.ErrorListener {

    public final BestPlace_Activity bestPlaceActivity;

    public BestPlaceErrorListener(BestPlace_Activity bestPlace_activity) {
        this.bestPlaceActivity = bestPlace_activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        bestPlaceActivity.progressDialog.dismiss();
        Log.e("BestPlace_Activity", "onErrorResponse: "+error);
    }
}
