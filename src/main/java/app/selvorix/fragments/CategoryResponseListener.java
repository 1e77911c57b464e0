/*
 * Parses a Volley string response that holds a "data" array of categories and appends one
 * CategoryItem per entry to the fragment's categoryItems list. It then binds a new CategoryAdapter
 * over that whole list to categoryList. The list is appended to and never cleared, so a second
 * response adds its entries after the earlier ones.
 */
package app.selvorix.fragments;

import android.util.Log;

import app.adapters.CategoryAdapter;
import app.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseListener implements com.android.volley.Response.Listener {

    public final VenueFragment fragment;

    public CategoryResponseListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String str = (String) response;
        Log.e("Main", "onResponse: " + str);
        try {
            JSONObject obj = new JSONObject(str);
            // getJSONArray and getString throw on a missing key, so one entry lacking name, image,
            // id or totalplace ends the loop. Entries added before it stay in the list, but no
            // adapter is set on this call.
            JSONArray resultArray = obj.getJSONArray("data");
            for(int i=0; i < resultArray.length(); i++){
                JSONObject placeObject = resultArray.getJSONObject(i);
                String name = placeObject.getString("name");
                String icon = placeObject.getString("image");
                String id = placeObject.getString("id");
                String totalPlace = placeObject.getString("totalplace");

                CategoryItem categoryItem = new CategoryItem();
                categoryItem.image = icon;
                categoryItem.name = name;
                categoryItem.id = id;
                categoryItem.totalPlace = totalPlace;

                fragment.categoryItems.add(categoryItem);
            }
            CategoryAdapter adapter = new CategoryAdapter(fragment.getActivity(), fragment.categoryItems);
            fragment.categoryList.setAdapter(adapter);
            Log.e("Main", "onResponse: "+fragment.categoryItems);

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
