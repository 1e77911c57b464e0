/*
 * Error callback for the spam report request. It closes the progress dialog held statically in
 * ProgressHolder and logs the error, and the user sees no message.
 */
package app.listeners;

import android.util.Log;

import app.ui.ProgressHolder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.ReportSpamActivity;

public class ReportSpamErrorListener implements Response.ErrorListener {

    public final ReportSpamActivity activity;

    public ReportSpamErrorListener(ReportSpamActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressHolder.progressDialog.dismiss();
        Log.e("ReportSpamActivity", "onErrorResponse: "+ error);
    }
}
