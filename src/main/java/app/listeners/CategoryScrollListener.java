/*
 * Loads the next category page when the scroll view reaches its bottom. Unless nextPageUrl is
 * "null" or the spinner already shows, it advances page, shows the spinner and queues a GET of
 * nextPageUrl. CategoryPageResponseListener or CategoryPageErrorListener answers that request and
 * hides the spinner again.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.CategoryListActivity;

public class CategoryScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CategoryListActivity activity;

    public CategoryScrollListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Scrolled to the bottom: load the next page, if any
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {


            // nextPageUrl must already be set by a list reply, since equals on a null field would
            // throw.
            if (activity.nextPageUrl.equals("null")) {
                activity.progressBar.setVisibility(View.GONE);
            } else if (activity.progressBar.getVisibility() != View.VISIBLE) {
                // A visible spinner means a page is still loading, so it is not asked for twice.
                activity.page++;
                activity.progressBar.setVisibility(View.VISIBLE);


                String url = activity.nextPageUrl;
                Log.e("Category_Activty",
                        "getdatas: " + url);


                // A new request queue is made for each page and kept on the activity.
                activity.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);

                activity.request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url,
                        new CategoryPageResponseListener(activity),
                        new CategoryPageErrorListener(activity));

                activity.requestQueue.add(activity.request);
            }

        }
    }
}
