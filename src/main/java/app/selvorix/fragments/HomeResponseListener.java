/*
 * Parses the nearby places response for VenueFragment. It reads each entry of data.data into a
 * NearbyPlaceItem with its id, name, first image, rating and review count. It appends these to the
 * fragment's nearbyItems, then sets a NearbyAdapter over that list on nearbyList.
 */
package app.selvorix.fragments;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.NearbyAdapter;
import app.model.NearbyPlaceItem;
import com.android.volley.Response;

public class HomeResponseListener implements Response.Listener {
    public final VenueFragment fragment;

    public HomeResponseListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        // The dialog is dismissed before parsing, so it closes even when the JSON is malformed.
        fragment.pDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = dataObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");
                String name = object.getString("name");
                String favourite = object.getString("tags");

                // totalreview must be an integer in the JSON, since getInt throws otherwise. For
                // example, 12 becomes "12".
                String totalReview = "" + object.getInt("totalreview");
                String rating = object.getString("ratting");
                // A JSON null rating reads back as the text "null" and is shown as "0".
                if (rating.equals("null")) {
                    rating = "0";
                } else {
                    rating = object.getString("ratting");
                }


                JSONArray arrayJSONArray = object.getJSONArray("image");
                String image = new String();

                // Each pass reads index 0, so image ends as the first URL. It stays an empty
                // string when the array is empty.
                for (int a = 0; a < arrayJSONArray.length(); a++) {
                    image = arrayJSONArray.getString(0);
                }

                NearbyPlaceItem item = new NearbyPlaceItem();
                item.name = name;
                item.id = id;
                item.image = image;
                item.rating = rating;
                item.totalReview = totalReview;
                // Added to the existing list without clearing it first, so a second response adds
                // to the earlier items.
                fragment.nearbyItems.add(item);
            }
            NearbyAdapter adapter = new NearbyAdapter(fragment.getActivity(), fragment.nearbyItems);
            fragment.nearbyList.setAdapter(adapter);

            Log.e("Main", "onResponse: " + fragment.nearbyItems);
        } catch (JSONException e) {
            // A missing key or bad JSON stops the loop. Items added before the failure remain, but
            // no adapter is set for them.
            e.printStackTrace();
        }
    }
}
