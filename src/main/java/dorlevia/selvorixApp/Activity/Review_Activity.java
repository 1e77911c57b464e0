/*
 * Shows reviews for the item whose id arrives in the starting intent. loadReviews fetches the
 * first page from api/reviewlist behind a loading dialog, turns each review and its userdata into
 * a ReviewItem, and installs the list and a ReviewScrollListener. fetchReviews asks for the page
 * held in the page field and hands the reply to ReviewResponseListener. An empty list or status 0
 * opens showNoReviews, a dialog that cannot be cancelled and has its own button listeners.
 * showReviewDialog builds a bottom-sheet form for a new review, filled in with the stored name and
 * email. The views it finds are kept in activity fields for the listeners to use.
 */
package dorlevia.selvorixApp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.tools.debug.logging.DebugLog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.adapters.ReviewAdapter;
import app.ui.PrefsHelper;
import app.listeners.RatingChangeListener;
import app.listeners.ReviewCloseListener;
import app.listeners.ReviewDialogClickListener;
import app.listeners.ReviewErrorListener;
import app.listeners.ReviewResponseListener;
import app.listeners.ReviewScrollListener;
import app.listeners.ReviewSubmitClickListener;
import app.listeners.ReviewSubmitListener;
import app.model.ReviewItem;

import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Review_Activity extends AppCompatActivity {
    public String itemId;
    public String userId;
    public String placeId;
    public String currentUserId;
    public RecyclerView reviewList;
    public String userName;
    public String userEmail;
    public RatingBar ratingBar;
    public TextView rateNumberText, userNameText, noReviewsText, userEmailText;
    public EditText descriptionEdit;
    public RelativeLayout infoLayout;
    public ImageView addButton;
    public com.google.android.material.bottomsheet.BottomSheetDialog reviewDialog;
    public ProgressDialog loadingDialog;
    /**
     * This same list object is handed to each new ReviewAdapter, and loadReviews clears it before
     * reloading.
     */
    public List<ReviewItem> reviews = new ArrayList<>();
    public Dialog messageDialog;
    public Dialog dialog;

    public NestedScrollView scrollView;
    public ProgressBar progressBar;

    /**
     * page is sent as the page query parameter by fetchReviews. nextPageUrl holds next_page_url
     * from the most recent first-page load.
     */
    public int page = 1;
    public String nextPageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        // placeId comes from the "id" preference; itemId, which the requests use, comes from the
        // intent.
        placeId = PrefsHelper.getPreference(this, "id");
        infoLayout = findViewById(R.id.rl_infodialog);
        reviewList = findViewById(R.id.listview);
        noReviewsText = findViewById(R.id.noreviewstext);
        progressBar = findViewById(R.id.idPBLoading);
        scrollView = findViewById(R.id.nscrollview);

        Intent intent = getIntent();
        // With no "item_id" extra, itemId is null and the request URL ends in "item_id=null".
        itemId = intent.getStringExtra("item_id");
        intent.getStringExtra("");

        // The first page is requested before the add button is wired up; the reply arrives later
        // on the main thread.
        loadReviews();

        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new ReviewDialogClickListener(this));
    }

    /**
     * The listener of the first review page, which the scroll listener is built with.
     */
    public abstract class FirstReviewPageListener implements com.android.volley.Response.Listener {
        /**
         * Captures the enclosing activity, so ReviewScrollListener, which is built with the
         * listener object, can reach it through this field.
         */
        public final Review_Activity activity = Review_Activity.this;
    }

    public final void loadReviews() {

        // A new dialog is made on each call and stored in the field that both callbacks dismiss.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();

        // Clearing first keeps a reload from appending to reviews left over from an earlier call.
        reviews.clear();

        String url = getString(R.string.link) + "api/reviewlist?item_id=" + itemId;

        Log.e("Review_Activity", "getreviewlist: " + url);

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new FirstReviewPageListener() {
            @Override
            public void onResponse(Object obj) {
                String str = (String) obj;
                DebugLog.log("onResponse2: ", str, "Review_Activity");
                System.out.println(str);
                // Dismissed before parsing so the dialog closes whatever the reply holds.
                loadingDialog.dismiss();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    JSONObject datanextpage = jSONObject.optJSONObject("data");
                        // status is compared as a string: "1" fills the list and "0" shows the
                        // empty state. Any other value only leaves the dialog dismissed.
                        if (jSONObject.optString("status").equals("1")) {
                            // Only a successful reply carries a data object with next_page_url.
                            nextPageUrl = datanextpage.getString("next_page_url");
                            noReviewsText.setVisibility(View.GONE);
                            JSONObject data = jSONObject.getJSONObject("data");

                            JSONArray reviewarr = data.getJSONArray("data");

                            // isNull is true for an index past the end, so an empty review array
                            // also opens the no-reviews dialog.
                            if (reviewarr.isNull(0)) {
                                showNoReviews(Review_Activity.this);
                            } else {
                                // Every pass sets a new layout manager, adapter and scroll
                                // listener. After the loop, the last adapter holds all reviews
                                // added so far.
                                for (int i = 0; i < reviewarr.length(); i++) {


                                        JSONObject singlereview = reviewarr.getJSONObject(i);
                                        singlereview.getString("id");
                                        // These overwrite the activity fields on each review, so
                                        // itemId ends up as the last review's item_id, which
                                        // fetchReviews then uses.
                                        itemId = singlereview.getString("item_id");
                                        userId = singlereview.getString("user_id");
                                        String reviewtxt = singlereview.getString("review");
                                        // Each key is required. A missing one throws
                                        // JSONException, which the catch below turns into a retry
                                        // toast, and reviews added before that point stay in the
                                        // list.
                                        String rating = singlereview.getString("ratting");
                                        String time = singlereview.getString("time");

                                        JSONObject userdata = singlereview.getJSONObject("userdata");
                                        userdata.getString("id");
                                        // These locals hide the userName and userEmail fields,
                                        // which stay unchanged.
                                        String userName = userdata.getString("name");
                                        String userEmail = userdata.getString("email");
                                        String profilepic = userdata.getString("profile_pic");


                                        ReviewItem dataModel = new ReviewItem();
                                        dataModel.review = reviewtxt;
                                        dataModel.time = time;
                                        dataModel.rating = rating;
                                        dataModel.name = userName;
                                        dataModel.email = userEmail;
                                        dataModel.imageUrl = profilepic;

                                        reviews.add(dataModel);
                                        LinearLayoutManager llm = new LinearLayoutManager(Review_Activity.this);
                                        reviewList.setLayoutManager(llm);
                                        ReviewAdapter adapter = new ReviewAdapter(Review_Activity.this, reviews);
                                        reviewList.setAdapter(adapter);


                                        // this here is the anonymous FirstReviewPageListener, not
                                        // the activity.
                                        scrollView.setOnScrollChangeListener(new ReviewScrollListener(this));
                                }
                            }
                        } else if (jSONObject.optString("status").equals("0")) {
                            // The no-reviews dialog opens and the text is shown as well; a status
                            // of "1" hides the text again.
                            showNoReviews(Review_Activity.this);
                            noReviewsText.setVisibility(View.VISIBLE);
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The loading dialog was already dismissed before parsing, so only the toast
                    // is needed here.
                    Toast.makeText(Review_Activity.this, getString(R.string.retry), Toast.LENGTH_SHORT).show();
                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors close the loading dialog and show the error's text as a toast.
                loadingDialog.dismiss();
                Toast.makeText(Review_Activity.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue.add(stringRequest);

    }

    public static void showReviewDialog(Review_Activity reviewActivity) {
        // Inflated with no parent; each call builds a new bottom sheet and replaces the one held
        // in reviewDialog.
        View reviewDialogView = reviewActivity.getLayoutInflater().inflate(R.layout.review_dialog, null);
        reviewActivity.reviewDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(reviewActivity);
        reviewActivity.reviewDialog.setContentView(reviewDialogView);
        reviewActivity.reviewDialog.show();
        // The form's views are kept in activity fields so RatingChangeListener and
        // ReviewSubmitListener, both built with the activity, can read them.
        reviewActivity.descriptionEdit = reviewActivity.reviewDialog.findViewById(R.id.txt_description);
        reviewActivity.rateNumberText = reviewActivity.reviewDialog.findViewById(R.id.txt_ratenumber);
        reviewActivity.ratingBar = reviewActivity.reviewDialog.findViewById(R.id.rate1234);

        reviewActivity.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(reviewActivity));
        Button submit = reviewActivity.reviewDialog.findViewById(R.id.btn_submit);
        reviewActivity.userNameText = reviewActivity.reviewDialog.findViewById(R.id.tv_userName);
        reviewActivity.userEmailText = reviewActivity.reviewDialog.findViewById(R.id.tv_user_email);

        // The name and email shown come from the stored "name" and "email" preferences.
        reviewActivity.userNameText.setText(PrefsHelper.getPreference(reviewActivity, "name"));
        reviewActivity.userEmailText.setText(PrefsHelper.getPreference(reviewActivity, "email"));
        submit.setOnClickListener(new ReviewSubmitListener(reviewActivity));
        reviewActivity.reviewDialog.show();

    }

    public static void showNoReviews(Review_Activity reviewActivity) {
        // Not cancelable, so Back and taps outside do nothing; only the two buttons' listeners
        // act.
        reviewActivity.messageDialog = new Dialog(reviewActivity);
        reviewActivity.messageDialog.setCancelable(false);
        reviewActivity.messageDialog.setContentView(R.layout.dialog);
        reviewActivity.messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reviewActivity.messageDialog.show();
        Button releClose = reviewActivity.messageDialog.findViewById(R.id.rele_close);
        Button releSubmit =  reviewActivity.messageDialog.findViewById(R.id.rele_submit);
        TextView textView =  reviewActivity.messageDialog.findViewById(R.id.txt_settingtitle);
        TextView dialogDescription =  reviewActivity.messageDialog.findViewById(R.id.txt_desc);
        textView.setText(R.string.no_reviews_added);
        dialogDescription.setText(reviewActivity.getString(R.string.be_the_first));
        releClose.setTextColor(Color.BLACK);
        releClose.setOnClickListener(new ReviewCloseListener(reviewActivity));
        releSubmit.setTextColor(Color.BLACK);

        releSubmit.setOnClickListener(new ReviewSubmitClickListener(reviewActivity));
    }

    public static void fetchReviews(Review_Activity reviewActivity) {
        // Example: itemId "7" and page 2 give "...api/reviewlist?item_id=7&page=2". page is not
        // changed here, so the caller must set it first.
        String makeurl = reviewActivity.getString(R.string.link) + "api/reviewlist?item_id=" + reviewActivity.itemId + "&page=" + reviewActivity.page;

        Log.e("Review_Activity", "getreviewlist: " + makeurl);

        // Each call builds its own request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(reviewActivity);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, makeurl, new ReviewResponseListener(reviewActivity),
                new ReviewErrorListener(reviewActivity));
        requestQueue.add(stringRequest);
    }

    public static void showFragment(Review_Activity reviewActivity, Fragment fragment) {
        ((CoordinatorLayout) reviewActivity.findViewById(R.id.coordinator)).removeAllViewsInLayout();
        FragmentManager supportFragmentManager = reviewActivity.getSupportFragmentManager();
        if (supportFragmentManager != null) {
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.replace(R.id.coordinator, fragment);
            // Unlike the registration screen's version, this replacement is not added to the back
            // stack, so Back does not undo it.
            backStackRecord.commit();
        } else {
            throw null;
        }
    }

}
