/*
 * Handles a failed review submission on Review_Activity. Every Volley error, whatever its cause,
 * is logged and then shown to the user as the same connection-loss toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.Review_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ReviewSubmitErrorListener implements Response.ErrorListener {
    public final Review_Activity activity;

    public ReviewSubmitErrorListener(Review_Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The log tag is built from the error text, so it changes with each error.
        Log.e("error review" + error.toString(),error.toString());
        Toast.makeText(activity, "Loss Internet Connection", Toast.LENGTH_SHORT).show();

    }
}
