/*
 * Requests the next comment page for the detail screen when its scroll view reaches the bottom,
 * reaching the activity through the FirstCommentPageListener it holds; at the last page, marked by
 * nextPageUrl "null", only the loading bar is hidden.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final DetailActivity.FirstCommentPageListener parent;

    public DetailScrollListener(DetailActivity.FirstCommentPageListener parent) {
        this.parent = parent;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: load the next page, if any
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {


            if (parent.activity.nextPageUrl.equals("null")) {
                parent.activity.loadingBar.setVisibility(View.GONE);
            } else {
                // page advances before loadCommentPage runs, with no check for a page already
                // loading.
                parent.activity.page++;
                parent.activity.loadingBar.setVisibility(View.VISIBLE);

                DetailActivity.loadCommentPage(parent.activity);
            }

        }
    }
}
