/*
 * Handles a failed request from the detail screen by logging the error's message, which may be
 * null, and dismissing the progress dialog handed to the constructor rather than one read from the
 * activity.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailErrorListener implements Response.ErrorListener {

    public final DetailActivity detailActivity;
    public final ProgressDialog progressDialog;

    public DetailErrorListener(DetailActivity detailActivity, ProgressDialog progressDialog) {
        this.detailActivity = detailActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Detailes_Activity", "onErrorResponse: "+error.getMessage());
        progressDialog.dismiss();
    }

}
