/*
 * Fetches the next review page when the review scroll view reaches the bottom, reaching the
 * activity through the FirstReviewPageListener it holds; at nextPageUrl "null" it only hides the
 * spinner.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Review_Activity.FirstReviewPageListener parent;

    public ReviewScrollListener(Review_Activity.FirstReviewPageListener parent) {
        this.parent = parent;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Scrolled to the bottom: load the next page, if any
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {

            if (parent.activity.nextPageUrl.equals("null")) {
                parent.activity.progressBar.setVisibility(View.GONE);
            } else {
                // page advances before fetchReviews runs; unlike CategoryScrollListener there is
                // no check for a request already under way, so repeated bottom events each fetch.
                parent.activity.page++;
                parent.activity.progressBar.setVisibility(View.VISIBLE);

                Review_Activity.fetchReviews(parent.activity);
            }

        }


    }
}
