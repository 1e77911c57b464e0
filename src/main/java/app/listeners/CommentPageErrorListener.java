/*
 * Ends a failed comment-page request on the detail screen: the loading spinner is hidden and a
 * connection toast is shown. Nothing else in the activity changes, so comments that are already
 * loaded stay listed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.DetailActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CommentPageErrorListener implements Response.ErrorListener {
    public final DetailActivity activity;

    public CommentPageErrorListener(DetailActivity activity) {
        this.activity=activity;
    }

    /**
     * Every Volley error hides the page spinner and shows the same toast, whatever its cause.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Internet Not Connected", Toast.LENGTH_SHORT).show();
    }
}
