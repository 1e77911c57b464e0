/*
 * Requests the next comment page for the detail screen when its scroll view reaches the bottom,
 * reaching the activity through the CommentPageResponseListener it holds. At the last page, marked
 * by nextPageUrl "null", it only hides the loading bar.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailPageScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CommentPageResponseListener holder;

    public DetailPageScrollListener(CommentPageResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: load the next page, if any
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {

            if (holder.activity.nextPageUrl.equals("null")) {
                holder.activity.loadingBar.setVisibility(View.GONE);
            } else {
                // No check for a page already loading is made here, so each bottom event advances
                // page and calls loadCommentPage.
                holder.activity.page++;
                holder.activity.loadingBar.setVisibility(View.VISIBLE);
                DetailActivity.loadCommentPage(holder.activity);
            }

        }
    }
}
