/*
 * Fills the detail screen from one place reply. Every field of data is read with getString, and
 * several are stored in DetailActivity fields whose names differ from their content so that other
 * listeners can read them. It adds the images to mediaItems for the pager, sets the texts, rating,
 * bullet-separated tags and favourite star, and closes the progress dialog. A missing key throws
 * JSONException after some fields may already be stored, and the catch then only closes the
 * dialog.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.util.Log;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ImagePagerAdapter;
import app.model.ImageItem;
import common.tools.debug.logging.DebugLog;

import com.android.volley.Response;

public class PlaceDetailResponseListener implements Response.Listener {
    public final DetailActivity activity;
    /**
     * Passed in by the caller and dismissed on both the success path and the parse-failure path.
     */
    public final ProgressDialog dialog;

    public PlaceDetailResponseListener(DetailActivity activity,ProgressDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    /**
     * Fills the detail screen from data. Any missing key throws, and the catch closes the
     * progress dialog.
     */
    @Override
    public void onResponse(Object response) {
        // The cast runs outside the try, so the request must deliver a String.
        String r = (String) response;
        DebugLog.log("onResponse: ", r, "Detailes_Activity");
        try {
            JSONObject jsonObject = new JSONObject(r);
            Log.e("Detailes_Activity", "onResponse: " + response);
            JSONObject dataObjects = jsonObject.getJSONObject("data");

            String id = dataObjects.getString("id");
            String cat_id = dataObjects.getString("category_id");
            String lat = dataObjects.getString("lat");
            String longi = dataObjects.getString("long");
            // createdDate holds lat and loginType holds long. MapClickListener reads them back as
            // the route destination.
            activity.createdDate = lat;
            activity.loginType = longi;
            // placeholder holds the name and mediaUrl holds the description. ShareClickListener
            // puts both into the shared text.
            activity.placeholder = dataObjects.getString("name");


            String tags = dataObjects.getString("tags");
            String address = dataObjects.getString("address");
            String web = dataObjects.getString("share");
            activity.mediaUrl = dataObjects.getString("description");
            String monTime = dataObjects.getString("working_hours");
            String rateNum = dataObjects.getString("ratting");
            String totalReview = dataObjects.getString("totalreview");
            String totalFavourite = dataObjects.getString("totalfavorite");
            // commentText holds isfavourite. It sets the star icon at the end of this method.
            activity.commentText = dataObjects.getString("isfavourite");
            String miles = dataObjects.getString("miles");
            String pic = new String();
            // image is required and must be an array of strings. Its order is the order in which
            // the items are appended to mediaItems.
            JSONArray jsonArray = dataObjects.getJSONArray("image");
            // Each image is appended to mediaItems. An empty array sets no pager adapter.
            for (int i = 0; i < jsonArray.length(); i++) {
                pic = jsonArray.getString(i);

                ImageItem imageItem = new ImageItem();
                imageItem.image = pic;
                Log.e("Detailes_Activity", "onResponse: " + pic);
                activity.mediaItems.add(imageItem);
                Log.e("Detailes_Activity", "onResponse: " + activity.mediaItems);
                // A new pager adapter over the whole list is set after each image, so after the
                // loop the pager covers every image read.
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(activity, activity.mediaItems);
                activity.imageViewPager.setAdapter(imagePagerAdapter);
            }

            activity.itemName.setText(activity.placeholder);
            // Goes through float, so "4" shows as "4.0". An unrated place may send an empty or
            // non-numeric rating (a JSON null reads as "null"), which shows as 0.
            float rating = rateNum.matches("\\d+(\\.\\d+)?") ? Float.parseFloat(rateNum) : 0f;
            activity.ratingCount.setText(String.valueOf(rating));
            activity.ratingBar.setRating(rating);
            activity.addressText.setText(address);
            activity.workingTime.setText(monTime);
            activity.sendText.setText(web);
            activity.bookmark.setText(totalFavourite);
            activity.miles.setText(miles);
            activity.reviewText.setText(totalReview);
            // totalReview appears twice: bare in reviewText, and as " (12 reviews)" in
            // bracketReview when it is "12".
            activity.bracketReview.setText(" (" + totalReview + " reviews)");
            activity.placeDescription.setText(activity.mediaUrl);
            // Commas become bullet entities. For example, "cafe,wifi" is shown as " • cafe •
            // wifi".
            tags = tags.replaceAll(",", " &#8226; ");
            // The leading bullet makes the list start with a separator, so an empty tags string
            // still shows a single bullet.
            tags = " &#8226; " + tags;
            // Html.fromHtml turns each &#8226; into the bullet character. Because the whole text
            // is parsed as HTML, any markup inside the tags also takes effect.
            activity.tags.setText(Html.fromHtml(tags));

            Log.e("Detailes_Activity", "onResponse: "+activity.itemName+ activity.ratingCount);
            dialog.dismiss();
            if (activity.commentText.equals(null)) {
                Log.e("isfavouriteeeeeee", String.valueOf(activity.commentText));
                activity.favouriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_bookmark));
            } else if (activity.commentText.equals("1")) {
                Log.e("isfavouriteeeeeeenot", String.valueOf(activity.commentText));
                activity.favouriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_fill));
            } else if (activity.commentText.equals("0")) {
                Log.e("isfavouriteeeeeeenot", String.valueOf(activity.commentText));
                activity.favouriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_bookmark));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Detailes_Activity", "onResponse: " + e);
            dialog.dismiss();

        }
    }
}
