/*
 * Appends another page of popular places to the activity's items. The progress bar is hidden, then
 * the reply is parsed as JSON. When status is "1", pageUrl is replaced by data.next_page_url and
 * each entry of data.data becomes a PopularPlaceItem, followed by an adapter rebuild. Any other
 * status dismisses the progress dialog and toasts the server's msg.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.model.PopularPlaceItem;
import com.android.volley.Response;
import common.tools.debug.logging.DebugLog;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularPlaceNextPageListener implements Response.Listener {

    public final PopulerPlace_Activty popularActivity;

    public PopularPlaceNextPageListener(PopulerPlace_Activty populerPlace_activty) {
        this.popularActivity = populerPlace_activty;
    }

    @Override
    public void onResponse(Object response) {
        String responseStr = (String) response;
        DebugLog.log("onResponse: ", responseStr, "PopulerPlace_Activty");
        // The page has arrived, so the spinner that PopularPlaceScrollListener showed goes.
        popularActivity.progressBar.setVisibility(View.GONE);
        try {
            JSONObject parentObject = new JSONObject(responseStr);
            // optString never throws, so a reply without status simply fails the "1" test and
            // takes the toast branch.
            String Status = parentObject.optString("status");
            String Msg = parentObject.optString("msg");
            if (Status.equals("1")) {
                // Only a successful reply carries a data object with next_page_url.
                popularActivity.pageUrl = parentObject.optJSONObject("data").getString("next_page_url");
                JSONArray jsonArray = parentObject.optJSONObject("data").optJSONArray("data");
                // isNull(0) is true both for an empty array and when the first element is JSON
                // null; either way only the dialog is dismissed and no items are added.
                if (jsonArray.isNull(0)) {
                    popularActivity.progressDialog.dismiss();
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject post = jsonArray.optJSONObject(i);
                        String id = post.optString("id");
                        post.optString("category_id");
                        String name = post.optString("name");
                        String ratting = post.optString("ratting");
                        String totalreview = post.optString("totalreview");
                        String image = new String();
                        // Only the last string survives this loop: for ["a.jpg","b.jpg"] image
                        // ends as "b.jpg", and an empty array leaves it as the empty string
                        // created above.
                        JSONArray imagearray = post.optJSONArray("image");
                        for (int k = 0; k < imagearray.length(); k++) {
                            image = imagearray.optString(k);
                        }
                        PopularPlaceItem item = new PopularPlaceItem();
                        item.id = id;
                        item.name = name;
                        item.rating = ratting;
                        // For totalreview 12 the text becomes "(12 Reviews)".
                        item.reviewText = "(" + totalreview + " Reviews)";
                        item.imageUrl = image;
                        popularActivity.items.add(item);
                        // setupAdapter and the dismissal run once per item, so the list is rebuilt
                        // after each addition.
                        PopulerPlace_Activty.setupAdapter(popularActivity);
                        popularActivity.progressDialog.dismiss();
                    }
                }
            } else {
                popularActivity.progressDialog.dismiss();
                Toast.makeText(popularActivity, Msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
