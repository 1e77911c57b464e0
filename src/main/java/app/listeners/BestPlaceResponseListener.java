/*
 * Turns a best-place reply into grid items. The response string is parsed as JSON, and each entry
 * of its data array becomes a BestPlaceItem appended to the activity's places list. The grid then
 * gets an adapter over that list and an item-click listener built from this object.
 */
package app.listeners;

import app.adapters.BestPlaceAdapter;
import app.model.BestPlaceItem;
import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.BestPlace_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BestPlaceResponseListener implements Response.Listener {

    public final BestPlace_Activity bestPlaceActivity;

    public BestPlaceResponseListener(BestPlace_Activity bestPlace_activity) {
        bestPlaceActivity = bestPlace_activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast requires the request to deliver a String; any other type throws
        // ClassCastException here, before the dialog below is dismissed.
        String responseString = (String) response;
        DebugLog.log("onResponse: ", responseString, "BestPlace_Activity");
        // Dismissed before parsing so the dialog closes even when there are no places.
        bestPlaceActivity.progressDialog.dismiss();
        // getString throws JSONException when a key is absent, so a malformed body or an entry
        // lacking name, image, id or totalplace stops the loop there; items already added stay in
        // the list and only a stack trace is printed.
        try {
            JSONObject jsonObjRes = new JSONObject(responseString);
            JSONArray jsonArray = jsonObjRes.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject post = jsonArray.getJSONObject(i);
                String caterName = post.getString("name");
                String caterImage = post.getString("image");
                String caterId = post.getString("id");
                String totalplace = post.getString("totalplace");
                BestPlaceItem item = new BestPlaceItem();
                item.imageUrl = caterImage;
                item.name = caterName;
                item.id = caterId;
                item.venueCount = totalplace;
                bestPlaceActivity.places.add(item);
                // A new adapter over the whole list is set after each item, so when the loop ends
                // the grid shows every parsed entry; an empty data array leaves the grid's adapter
                // and click listener as they were.
                BestPlaceAdapter adapter = new BestPlaceAdapter(bestPlaceActivity, bestPlaceActivity.places);
                bestPlaceActivity.gridView.setAdapter(adapter);
                bestPlaceActivity.gridView.setOnItemClickListener(new BestPlaceItemClickListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
