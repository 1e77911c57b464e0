/*
 * Handles a tap on a comment's like control in DetailActivity. With no logged-in user, it opens
 * the login dialog and stops. Otherwise it shows a progress dialog and sends a GET to the
 * commentlikeshares endpoint, handing that dialog to both the response listener and the error
 * listener.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import app.listeners.DetailErrorListener;
import app.listeners.LikeResponseListener;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import common.tools.debug.logging.DebugLog;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

public class LikeClickListener implements View.OnClickListener {
    public final CommentAdapter host;

    /**
     * This index is fixed when the listener is built, and it is read against activity.comments at
     * the moment of the tap.
     */
    public final int position;

    @Override
    public void onClick(View v) {

        DetailActivity activity= (DetailActivity) this.host.activity;
        int position=this.position;


        if (activity.userId == null) {
            activity.showLoginDialog();
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(true);
        dialog.show();
        // The comment's id is sent as place_id, followed by the user id and fields=likes.
        String url = DebugLog.concat(new StringBuilder().append(activity.getString(R.string.link)).append("api/commentlikeshares?place_id=").append(activity.comments.get(position).id).append("&user_id="), activity.userId, "&fields=likes");
        String TAG = "Detailes_Activity";
        Log.e(TAG, "onLikeClicked: " + url);
        // A new Volley request queue is created on every tap.
        Volley.newRequestQueue(activity).add(new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, new LikeResponseListener(activity, dialog), new DetailErrorListener(activity, dialog)));
    }

    public LikeClickListener(CommentAdapter host2, int position2) {
        this.host = host2;
        this.position = position2;
    }
}
