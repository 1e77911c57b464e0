/*
 * Parses a page of reviews for the review screen and updates it. It closes the loading dialog and
 * spinner. On status "1" it stores next_page_url, appends a ReviewItem for each entry of data.data
 * to activity.reviews and rebinds the list to the full list; status "0" shows the no-reviews
 * state. Any JSONException, including a missing field in one entry, shows the retry toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ReviewAdapter;
import app.model.ReviewItem;
import dorlevia.selvorixApp.Activity.Review_Activity;
import dorlevia.selvorixApp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewResponseListener implements com.android.volley.Response.Listener {
    public final Review_Activity activity;

    public ReviewResponseListener(Review_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String jsonBody = (String) response;

        common.tools.debug.logging.DebugLog.log("onResponse2: ", jsonBody, "Review_Activity");

        // The body is also printed to standard output.
        System.out.println(jsonBody);
        // Dismissed before parsing so the dialog and the page spinner close whatever the reply
        // holds.
        activity.loadingDialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonBody);
            String status = jsonObject.optString("status");
            if (status.equals("1")) {
                // Only a successful reply carries next_page_url. getString reads a JSON null as
                // the text "null", which the review scroll listeners treat as the last page.
                activity.nextPageUrl = jsonObject.optJSONObject("data").getString("next_page_url");

                // The no-reviews text is hidden on every successful reply before the entries are
                // checked.
                activity.noReviewsText.setVisibility(View.GONE);

                // Unlike the opt calls elsewhere, these throw when data is missing, and the
                // JSONException is reported below.
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");

                // isNull(0) is true for an empty array as well, so an empty page shows the
                // no-reviews state.
                if (jsonArray.isNull(0)) {

                    Review_Activity.showNoReviews(activity);
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Items added before a failing entry stay in activity.reviews; the rest of
                        // that page is dropped.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String reviewId = jsonObject1.getString("id");
                        // itemId and userId are overwritten by each entry, so after the loop they
                        // hold the last entry's values.
                        activity.itemId = jsonObject1.getString("item_id");
                        activity.userId = jsonObject1.getString("user_id");
                        String reviews = jsonObject1.getString("review");
                        String rating = jsonObject1.getString("ratting");
                        String time = jsonObject1.getString("time");

                        JSONObject userData = jsonObject1.getJSONObject("userdata");
                        String userId = userData.getString("id");
                        String userName = userData.getString("name");
                        String userEmail = userData.getString("email");
                        String userProf = userData.getString("profile_pic");

                        ReviewItem reviewItem = new ReviewItem();

                        String itemId = activity.itemId;
                        String Id = activity.userId;

                        reviewItem.review = reviews;
                        reviewItem.time = time;
                        reviewItem.rating = rating;
                        reviewItem.name = userName;
                        reviewItem.email = userEmail;
                        reviewItem.imageUrl = userProf;

                        activity.reviews.add(reviewItem);
                        // A new layout manager, adapter and scroll listener are set for every
                        // item, each over the whole activity.reviews list; a page of 10 entries
                        // rebinds the list 10 times.
                        LinearLayoutManager layoutManager =
                                new LinearLayoutManager(activity);
                        activity.reviewList.setLayoutManager(layoutManager);
                        ReviewAdapter adapter = new ReviewAdapter(activity, activity.reviews);
                        activity.reviewList.setAdapter(adapter);
                        // Replacing the scroll listener hands paging to ReviewPageScrollListener,
                        // with this listener as holder.
                        activity.scrollView.setOnScrollChangeListener(new ReviewPageScrollListener(this));
                    }
                }
            } else if (jsonObject.optString("status").equals("0")) {


                // Only "0" and "1" are handled; any other status changes nothing on screen.
                Review_Activity.showNoReviews(activity);
                activity.noReviewsText.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.retry), Toast.LENGTH_SHORT).show();
        }


    }
}
