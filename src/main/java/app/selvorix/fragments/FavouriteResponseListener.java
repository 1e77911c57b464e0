/*
 * Handles the first favourites response. It saves next_page_url, shows the no-favourites text when
 * the page is empty, and otherwise turns each entry of data.data into a FavouriteItem added to the
 * fragment's items. It then sets a FavouriteAdapter over that list, dismisses the loading dialog
 * and attaches a FavouriteScrollListener so that scrolling to the bottom fetches the next page.
 */
package app.selvorix.fragments;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.FavouriteAdapter;
import app.model.FavouriteItem;
import common.tools.debug.logging.DebugLog;
import com.android.volley.Response;

public class FavouriteResponseListener implements Response.Listener {
    public final FavouriteFragment fragment;

    public FavouriteResponseListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        DebugLog.log("onResponse: ", response, "Main");

        try {
            JSONObject jsonpage = new JSONObject(response);
            // Stored before parsing the array, so paging knows whether more pages exist even if
            // the first page is empty.
            fragment.nextPageUrl = jsonpage.getJSONObject("data").getString("next_page_url");

            JSONArray jsonArray = jsonpage.getJSONObject("data").getJSONArray("data");
            // An empty array also counts, since isNull is true for an index out of range. The
            // dialog is dismissed on this path too.
            if (jsonArray.isNull(0)) {
                fragment.noFavText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }else {
                fragment.noFavText.setVisibility(View.GONE);
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String image = jsonObject.getString("image");
                    String id = jsonObject.getString("id");

                    String urlId = jsonObject.getString("item_id");
                    // The rating is read from the "ratting" key and the review count from
                    // "totalreview", both as strings.
                    String rating = jsonObject.getString("ratting");
                    String totalreview = jsonObject.getString("totalreview");

                    FavouriteItem item = new FavouriteItem();
                    item.itemId = urlId;
                    item.image = image;
                    item.name = name;
                    item.rating = rating;
                    item.totalReview = totalreview;
                    fragment.items.add(item);

                    FavouriteAdapter adapter = new FavouriteAdapter(fragment.getActivity(), fragment.items);

                    fragment.favouriteList.setAdapter(adapter);
                    fragment.progressDialog.dismiss();
                    // Paging only starts once the first page has shown items. An empty first page
                    // leaves no scroll listener attached.
                    fragment.scrollView.setOnScrollChangeListener(new FavouriteScrollListener(this));


                    Log.e("Main", "onResponse: " + fragment.items);
                }
            }

        } catch (JSONException e) {
            // Any missing key or malformed JSON lands here. Items parsed before the failing entry
            // stay in the list.
            e.printStackTrace();
        }
    }
}
