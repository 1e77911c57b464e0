/*
 * Fetches the next review page when the review scroll view reaches the bottom.
 * ReviewResponseListener installs it with itself as holder, and the activity is reached through
 * that holder. At nextPageUrl "null" it only hides the spinner.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewPageScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ReviewResponseListener holder;

    public ReviewPageScrollListener(ReviewResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            // Scrolled to the bottom: load the next page, if any
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {


                if (holder.activity.nextPageUrl.equals("null")) {
                    holder.activity.progressBar.setVisibility(View.GONE);
                } else {
                    // page advances before fetchReviews runs, with no check for a page already
                    // loading.
                    holder.activity.page++;
                    holder.activity.progressBar.setVisibility(View.VISIBLE);

                    Review_Activity.fetchReviews(holder.activity);
                }

            }
    }


}
