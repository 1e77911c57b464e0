/*
 * Turns a failed favourite request on the detail screen into a toast. The toast depends on the
 * userId captured when the request was made: the login warning when it is the text "null", the
 * generic error otherwise. The Volley error itself is only logged, once before the toast and once
 * after it.
 */
package app.listeners;

import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

/**
 * Tells the user why the favourite request failed, based on the login state.
 */
public class FavouriteToggleErrorListener implements Response.ErrorListener {

    public final DetailActivity activity;
    public final String userId;

    public FavouriteToggleErrorListener(DetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("Detailes_Activity", "onErrorResponse: "+ error);

        // userId must not be a Java null, because equals is called on it outside anything the
        // catch handles. If a string resource cannot be found, the generic error toast is tried
        // instead.
        try {
            // This compares against the literal text "null", which stands for a user who is not
            // logged in.
            if (userId.equals("null")) {
                Toast.makeText(activity, R.string.login_warning, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
        Log.e("Detailes_Activity", DebugLog.prefixed("onError1: ").append(error.getMessage()).toString());
    }
}
