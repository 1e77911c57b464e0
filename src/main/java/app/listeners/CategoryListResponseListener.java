package app.listeners;

import android.view.View;

import app.model.CategoryPlaceItem;
import dorlevia.selvorixApp.Activity.CategoryListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryListResponseListener implements com.android.volley.Response.Listener {
    public final CategoryListActivity activity;

    public CategoryListResponseListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String jsonBody = (String) response;

        common.tools.debug.logging.DebugLog.log("onResponse: ", jsonBody, "Category_Activty");
        // Dismissed before parsing so the dialog closes whatever the reply holds.
        activity.progressDialog.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonBody);
            String status = jsonObject.optString("status");

            if (status.equals("1")) {
                // Only a successful reply carries next_page_url. getString reads a JSON null as
                // the text "null", which CategoryScrollListener treats as the last page.
                activity.nextPageUrl = jsonObject.optJSONObject("data").getString("next_page_url");
                activity.noItemsText.setVisibility(View.GONE);
                JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("data");
                // isNull is also true for an empty array, so an empty page shows the no-items
                // text.
                if (jsonArray.isNull(0)) {
                    activity.noItemsText.setVisibility(View.VISIBLE);
                } else {
                    // Items are appended to activity.items and never cleared, so pages accumulate;
                    // the adapter refresh runs once per item.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.optJSONObject(i);

                        String itemId = item.optString("id");
                        String categoryId = item.optString("category_id");
                        String name = item.optString("name");
                        String rating = item.optString("ratting");
                        String reviews = item.optString("totalreview");
                        // Stays empty when the image array has no entries.
                        String imagePath = new String();

                        // The last image of the item is used
                        JSONArray jsonArray1 = item.optJSONArray("image");
                        for (int k = 0; k < jsonArray1.length(); k++) {
                            imagePath = jsonArray1.optString(k);
                        }
                        CategoryPlaceItem categoryItem = new CategoryPlaceItem();
                        categoryItem.id = itemId;

                        categoryItem.name = name;
                        categoryItem.rating = rating;
                        // Example: totalreview "12" becomes "(12 Reviews)".
                        categoryItem.reviews = "(" + reviews + " Reviews)";
                        categoryItem.image = imagePath;

                        activity.items.add(categoryItem);

                        CategoryListActivity.refreshAdapter(activity);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
