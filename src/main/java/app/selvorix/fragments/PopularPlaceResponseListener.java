/*
 * Parses the popular places response for VenueFragment. It first clears popularItems, and only
 * when status is "1" does it read each entry of data.data into a PopularPlaceItem. It then sets a
 * PopularAdapter over the refilled list on subcategoryList.
 */
package app.selvorix.fragments;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.PopularAdapter;
import app.model.PopularPlaceItem;
import common.tools.debug.logging.DebugLog;
import com.android.volley.Response;

public class PopularPlaceResponseListener implements Response.Listener {
    public final VenueFragment fragment;

    public PopularPlaceResponseListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        DebugLog.log("onResponse: ", response, "Main");
        // The list is cleared before parsing, so each response replaces the earlier items instead
        // of adding to them.
        fragment.popularItems.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString does not throw when status is absent, so a missing status just fails the
            // check and no adapter is set.
            String status = jsonObject.optString("status");
            if (status.equals("1")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");

                JSONArray jsonArray = dataObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String id = object.getString("id");
                    String name = object.getString("name");
                    String favourite = object.getString("tags");
                    String rating = object.getString("ratting");
                    // Unlike the nearby listener, totalreview and ratting are read as strings with
                    // no fallback, so a JSON null rating is kept as the text "null".
                    String totalReview = object.getString("totalreview");

                    JSONArray arrayJSONArray = object.getJSONArray("image");
                    String image = new String();

                    // Every pass reads index 0, so the item gets the first image URL. It gets an
                    // empty string when the image array is empty.
                    for (int a = 0; a < arrayJSONArray.length(); a++) {
                        image = arrayJSONArray.getString(0);
                    }

                    PopularPlaceItem item = new PopularPlaceItem();
                    item.name = name;
                    item.id = id;
                    item.imageUrl = image;
                    item.rating = rating;
                    item.totalReview = totalReview;
                    fragment.popularItems.add(item);
                }
                PopularAdapter adapter = new PopularAdapter(fragment.getActivity(), fragment.popularItems);
                fragment.subcategoryList.setAdapter(adapter);
                Log.e("Main", "onResponse: " + fragment.popularItems);
            }

        } catch (JSONException e) {
            // A missing key or malformed JSON ends parsing. The list then holds only the entries
            // read before the failure.
            e.printStackTrace();
        }
    }
}
