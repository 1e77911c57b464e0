/*
 * Parses the first page of nearby places and fills the activity's list. On status "1", the reply's
 * data object supplies a next_page_url, which is stored in activity.query. It also supplies an
 * array of places, each turned into a NearbyPlaceItem and appended to activity.places. Any other
 * status shows the server's msg as a toast. A JSONException is only printed; items appended before
 * it stay in the list.
 */
package app.listeners;

import android.widget.Toast;

import app.model.NearbyPlaceItem;
import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyPlaceLoadResponseListener implements Response.Listener<String> {

    public final NearbyPlace_Activty activity;

    public NearbyPlaceLoadResponseListener(NearbyPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DebugLog.log("onResponse: ", response, "NearbyPlace_Activty");
        // Dismissed before parsing so the dialog closes whatever the reply holds.
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            if (status.equals("1")) {
                // Only a successful reply carries the next-page URL. getString throws when the
                // key is missing, so then nothing is added.
                activity.query = jsonObject.optJSONObject("data").getString("next_page_url");
                // Each element of data.data is one place. optJSONObject yields null for an element
                // that is not an object.
                JSONArray srcArry = jsonObject.optJSONObject("data").optJSONArray("data");
                for (int i1 = 0; i1 < srcArry.length(); i1++) {
                    JSONObject jsonObjectItem = srcArry.optJSONObject(i1);
                    NearbyPlaceItem recentlyAdded;
                    String id = jsonObjectItem.optString("id");
                    String category_id = jsonObjectItem.optString("category_id");
                    String title = jsonObjectItem.optString("name");
                    // The names cross over: ratting holds the review count from totalreview, and
                    // rate holds the score from the reply's ratting key.
                    String ratting = jsonObjectItem.optString("totalreview");
                    String rate = jsonObjectItem.optString("ratting");
                    String images = new String();
                    JSONArray image = jsonObjectItem.optJSONArray("image");
                    // Only the last image of the place is kept
                    for (int j1 = 0; j1 < image.length(); j1++) {
                        images = image.optString(j1);
                    }
                    recentlyAdded = new NearbyPlaceItem();
                    recentlyAdded.id = id;
                    recentlyAdded.name = title;
                    recentlyAdded.image = images;
                    recentlyAdded.rating = rate;
                    // For example, totalreview "12" becomes "(12 Reviews)".
                    recentlyAdded.reviews = "(" + ratting + " Reviews)";
                    activity.places.add(recentlyAdded);
                    // setupList is called after every appended item, not once per page, so a page
                    // of ten places calls it ten times.
                    NearbyPlace_Activty.setupList(activity);
                }
            } else {
                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
