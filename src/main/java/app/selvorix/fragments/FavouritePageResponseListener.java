/*
 * Handles a later page of favourites. It hides the page spinner, stores the next page URL and
 * parses each entry of data.data into a FavouriteItem. It appends these to the fragment's existing
 * items, then rebuilds the adapter over the whole list. The scroll listener it installs keeps
 * paging going from the new end of the list.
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

public class FavouritePageResponseListener implements Response.Listener {
    public final FavouriteFragment fragment;

    public FavouritePageResponseListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        DebugLog.log("onResponse: ", response, "Main");
        // The page has arrived, so the spinner that the scroll listener showed goes.
        fragment.loadingBar.setVisibility(View.GONE);

        try {
            JSONObject jsonpage = new JSONObject(response);
            // This is stored before the array is parsed, so the next page URL is up to date even
            // when the page is empty or an entry fails to parse.
            fragment.nextPageUrl = jsonpage.getJSONObject("data").getString("next_page_url");

            JSONArray jsonArray = jsonpage.getJSONObject("data").getJSONArray("data");
            // isNull(0) is true both for an empty array and for a JSON null first entry. Either
            // case shows the no-favourites text.
            if (jsonArray.isNull(0)) {
                fragment.noFavText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }else {
                fragment.noFavText.setVisibility(View.GONE);
                // Entries are added in server order after the earlier pages. With 10 items already
                // loaded and 5 arriving, the list ends with 15 items.
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String image = jsonObject.getString("image");
                    String id = jsonObject.getString("id");

                    String urlId = jsonObject.getString("item_id");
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
                    // Replaces the scroll listener with one tied to this listener, so the next
                    // bottom-of-scroll event reads the same fragment state.
                    fragment.scrollView.setOnScrollChangeListener(new FavouritePageScrollListener(this));


                    Log.e("Main", "onResponse: " + fragment.items);
                }
            }
        } catch (JSONException e) {
            // A missing key or bad JSON stops parsing at that entry. Entries added before it stay
            // in the list.
            e.printStackTrace();
        }
    }
}
