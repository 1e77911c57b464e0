/*
 * Deletes one comment from the detail screen when its remove control is clicked. It sends a GET to
 * api/remove_comment with commentId on the R.string.link base URL. A status "1" reply closes the
 * confirm dialog, reloads comments, binds a new CommentAdapter over activity.comments and shows a
 * toast.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.CommentAdapter;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveCommentListener implements android.view.View.OnClickListener {
    public final DetailActivity activity;
    public final int commentId;

    public RemoveCommentListener(DetailActivity activity, int commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View view) {
        String userId = activity.userId;
        String url = activity.getString(R.string.link) + "api/remove_comment?comment_id=" + commentId;
        common.tools.debug.logging.DebugLog.log("RemovingComment: ", url, "Detailes_Activity");

        // A new Volley queue is created for each click, using the application context.
        com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext()).add(new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url,
                response -> {
                    String responseString = (String) response;
                    common.tools.debug.logging.DebugLog.log("onResponse: ", responseString, "Detailes_Activity");
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // getString throws when status or msg is missing, which lands in the catch
                        // below and closes the confirm dialog.
                        String status = jsonObject.getString("status");
                        String messege = jsonObject.getString("msg");

                        // Any other status leaves the confirm dialog open and the list as it was.
                        if (status.equals("1")) {
                            activity.confirmDialog.dismiss();
                            activity.loadComments();
                            // The adapter is built right after loadComments returns, from whatever
                            // activity.comments then holds.
                            CommentAdapter adapter = new CommentAdapter(activity, activity.comments);
                            activity.commentsRecycler.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(activity, "Removed Successfullly", Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity.confirmDialog.dismiss();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // Network errors are only logged; the confirm dialog stays open.
                Log.e("Detailes_Activity", "onErrorResponse: " + error);
                Log.e("Detailes_Activity", "onError1: " + error.getMessage());
            }
        }));
    }
}
