/*
 * Handles a failed Volley request for DetailActivity by logging the error; the stored activity is
 * never read, so nothing on screen changes.
 */
package app.listeners;

import android.util.Log;

import dorlevia.selvorixApp.Activity.DetailActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CommentErrorListener implements Response.ErrorListener {

    public final DetailActivity activity;

    public CommentErrorListener(DetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Detailes_Activity", "onErrorResponse: " + error);
    }
}
