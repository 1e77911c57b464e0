/*
 * Handles a failed review request on the review screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewErrorListener implements com.android.volley.Response.ErrorListener {
    public final Review_Activity activity;

    public ReviewErrorListener(Review_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Hides the page spinner and shows the error text.
        activity.progressBar.setVisibility(View.GONE);
        // The toast shows the Volley error's toString text, that is its class name and message.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
