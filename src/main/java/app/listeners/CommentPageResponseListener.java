/*
 * Parses one page of comments for the detail screen and appends them to activity.comments. A
 * usable reply has status "1" and a data object that holds both an array also named data and
 * next_page_url. For each comment it stores nextPageUrl, rebuilds the adapter over the whole list,
 * and attaches a DetailPageScrollListener and an AttachStateListener that are built from this
 * listener. Items are only ever appended, so successive pages pile up in arrival order.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;

import app.adapters.CommentAdapter;
import app.model.CommentItem;
import app.ui.PrefsHelper;
import common.tools.debug.logging.DebugLog;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one page of comments into CommentItems and adds them to activity.comments.
 */
public class CommentPageResponseListener implements Response.Listener {
    public final DetailActivity activity;

    public CommentPageResponseListener(DetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast runs before the try, so the request must deliver a String. Any other type
        // throws ClassCastException, which the catch below does not handle.
        String r = (String) response;
        DebugLog.log("onResponse: ", r, "Detailes_Activity");
        // The page has arrived, so the spinner that the scroll listener showed goes.
        activity.loadingBar.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(r);

            // optString turns a missing status into empty text instead of an exception.
            String status = jsonObject.optString("status");
            // Any status other than "1" only logs. The list and nextPageUrl stay as they were.
            if (status.equals("1")) {
                // Both lookups throw on a missing key. A status "1" reply without data or
                // data.data reaches the catch with no comment added.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("data");
                Log.e("Detailes_Activity", "onResponse: " + jsonArray);
                // An empty array runs no iteration. Then nextPageUrl is not updated and no adapter
                // or listener is set.
                for (int j = 0; j < jsonArray.length(); j++) {
                    Log.e("Detailes_Activity", "onResponse: " + jsonArray);
                    // next_page_url is required. A missing key throws JSONException and stops the
                    // page partway.
                    activity.nextPageUrl = jsonObject.optJSONObject("data")
                            .getString("next_page_url");
                    // From here every field of the comment is required. A missing one throws
                    // before this comment is added, so it and the rest of the page are skipped.
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    String id = jsonObject1.getString("id");
                    String comment = jsonObject1.getString("comment");
                    String media = jsonObject1.getString("media");
                    String thumbnail = jsonObject1.getString("thumbnail");
                    String itemId = jsonObject1.getString("item_id");
                    String userId = jsonObject1.getString("user_id");
                    String fileDim = jsonObject1.getString("file_dim");
                    String notify = jsonObject1.getString("notify");
                    String likes = jsonObject1.getString("likes");
                    String shares = jsonObject1.getString("shares");
                    // org.json gives back a JSON null as the text "null", so a null share count is
                    // shown as "0".
                    if (shares.equals("null")) {
                        shares = "0";
                    } else {
                        shares = jsonObject1.getString("shares");
                    }
                    String isLike = jsonObject1.getString("is_like");
                    String width = jsonObject1.getString("width");
                    String height = jsonObject1.getString("height");
                    String mediatype = jsonObject1.getString("mediatype");
                    String loginType = jsonObject1.getString("login_type");
                    String createdAt = jsonObject1.getString("created_at");
                    String username = jsonObject1.getString("username");
                    String profilePic = jsonObject1.getString("profile_pic");
                    String created = jsonObject1.getString("created");

                    // Runs for every item, so the last item's item_id is the one left in prefs.
                    PrefsHelper.savePreference(activity, "item_id", itemId);

                    // createdAt is stored as date and created keeps its own field, so the item
                    // carries both values.
                    CommentItem commentItem = new CommentItem();
                    commentItem.id = id;
                    commentItem.comment = comment;
                    commentItem.mediaUrl = media;
                    commentItem.userId = userId;
                    commentItem.username = username;
                    commentItem.likes = likes;
                    commentItem.shares = shares;
                    commentItem.isLike = isLike;
                    commentItem.mediaType = mediatype;
                    commentItem.profilePic = profilePic;
                    commentItem.loginType = loginType;
                    commentItem.created = created;
                    commentItem.date = createdAt;
                    // Items added before a JSONException stay in the list, because the catch does
                    // not roll them back.
                    activity.comments.add(commentItem);
                    Log.e("Detailes_Activity", "onResponse: " + activity.comments);
                    // A new CommentAdapter over the same list is set after each added comment.
                    // After the loop the recycler therefore shows every comment the activity
                    // holds, earlier pages included.
                    activity.adapter = new CommentAdapter(activity, activity.comments);
                    activity.commentsRecycler.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();

                    // Each pass replaces the scroll listener with one that refers back to this
                    // response listener.
                    activity.scrollView.setOnScrollChangeListener(new DetailPageScrollListener(CommentPageResponseListener.this));
                    // Clearing first leaves a single AttachStateListener on the recycler, however
                    // many comments or pages have been handled.
                    activity.commentsRecycler.clearOnChildAttachStateChangeListeners();
                    activity.commentsRecycler.addOnChildAttachStateChangeListener(new AttachStateListener(CommentPageResponseListener.this));
                    activity.adapter.activity = activity;

                }
            } else {
                // Reached for every status except "1". A "0" or an empty status only logs here.
                Log.e("Detailctivity", "Comments Empty");
            }
        } catch (JSONException e) {
            // After a parse failure the spinner is still hidden, because it was hidden before
            // parsing began.
            e.printStackTrace();
        }
    }
}
