/*
 * Scroll listener installed after a later page loads. When the scroll view reaches its exact
 * bottom, it either hides the spinner because no page is left, or shows it and calls
 * fetchNextPage.
 */
package app.selvorix.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class FavouritePageScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FavouritePageResponseListener responseListener;

    public FavouritePageScrollListener(FavouritePageResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll view is at its bottom when scrollY equals the content height minus the
        // viewport height. With content 2400 and viewport 1600, that happens at scrollY 800.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){

            // "null" is what a JSON null next_page_url reads as, so it marks the last page.
            if (responseListener.fragment.nextPageUrl.equals("null")) {
                responseListener.fragment.loadingBar.setVisibility(View.GONE);
            }else if (responseListener.fragment.loadingBar.getVisibility() != View.VISIBLE) {
                // A visible spinner means a page is still loading, so it is not asked for twice.
                responseListener.fragment.pageNumber++;
                responseListener.fragment.loadingBar.setVisibility(View.VISIBLE);
                FavouriteFragment.fetchNextPage(responseListener.fragment);
            }

        }
    }
}
