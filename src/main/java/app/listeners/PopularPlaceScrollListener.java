package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlaceScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final PopulerPlace_Activty activity;

    public PopularPlaceScrollListener(PopulerPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: load the next page, if any
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {


            // The text "null" marks the last page; any other value is requested as the next URL.
            if (activity.pageUrl.equals("null")) {
                activity.progressBar.setVisibility(View.GONE);
            } else if (activity.progressBar.getVisibility() != View.VISIBLE) {
                // A visible spinner means a page is still loading, so it is not asked for twice.
                // page is advanced before the request is queued, once per bottom hit.
                activity.page++;
                activity.progressBar.setVisibility(View.VISIBLE);

                String url = activity.pageUrl;
                Log.e("PopulerPlace_Activty", "getdatas: " + url);

                activity.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);

                activity.stringRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url,
                        new PopularPlaceNextPageListener(activity),
                        new PopularPlacePageErrorListener(activity));

                activity.requestQueue.add(activity.stringRequest);
            }

        }
    }
}
