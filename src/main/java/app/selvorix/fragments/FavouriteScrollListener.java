/*
 * Scroll listener attached after the first favourites page. On reaching the exact bottom of the
 * scroll view, it either hides the spinner when no page remains or requests the next page.
 */
package app.selvorix.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class FavouriteScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FavouriteResponseListener responseListener;

    public FavouriteScrollListener(FavouriteResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Exact bottom is when scrollY equals the child's height minus the viewport height. With
        // child 3000 and viewport 1800, it fires at scrollY 1200.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){

            // A JSON null next_page_url arrives as the text "null", which marks the last page.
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
