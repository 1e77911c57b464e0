/*
 * Handles a failed popular-places request: it logs the Volley error under the activity's tag, then
 * dismisses the activity's progress dialog; no message is shown to the user.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlaceErrorListener implements Response.ErrorListener {

    public final PopulerPlace_Activty popularActivity;

    public PopularPlaceErrorListener(PopulerPlace_Activty populerPlace_activty) {
        this.popularActivity = populerPlace_activty;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("PopulerPlace_Activty", "onErrorResponse: "+error);
        popularActivity.progressDialog.dismiss();
    }
}
