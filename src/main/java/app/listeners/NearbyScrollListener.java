/*
 * Loads more nearby places when the NestedScrollView reaches its bottom. Reaching the end bumps
 * the activity's page counter, shows its loading bar and sends a GET for that page with the
 * activity's coordinates. The reply goes to NearbyPlaceMoreResponseListener, or to
 * NearbyPlaceMoreErrorListener on failure.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;
import dorlevia.selvorixApp.R;

public class NearbyScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final NearbyPlace_Activty activity;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the very bottom of the content
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // The bottom check above is exact: with content 2000 px tall and an 800 px viewport,
            // it fires only at scrollY 1200. A query holding the text "null" ends paging here,
            // hiding the bar without sending a request.
            if (this.activity.query.equals("null")) {
                this.activity.loadingBar.setVisibility(View.GONE);
                return;
            }
            // The page is incremented before the URL is built, so starting from page 1 the request
            // asks for page 2.
            this.activity.page++;
            this.activity.loadingBar.setVisibility(View.VISIBLE);
            String url = this.activity.getString(R.string.link) + "api/nearbyplace?lat=" + this.activity.latitude + "&long=" + this.activity.longitude + "&page=" + this.activity.page;
            String TAG2 = "NearbyPlace_Activty";
            Log.e(TAG2, "nearbyplace: " + url);
            Volley.newRequestQueue(this.activity).add(new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, new NearbyPlaceMoreResponseListener(this.activity), new NearbyPlaceMoreErrorListener(this.activity)));
        }
    }

    public NearbyScrollListener(NearbyPlace_Activty activity) {
        this.activity = activity;
    }
}
