package app.selvorix.fragments;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of a next-page favourites request hides the page spinner and gets the same connection
 * toast while the fragment is still attached.
 */
public class FavouriteFallbackErrorListener implements Response.ErrorListener {
    public final FavouriteFragment fragment;

    public FavouriteFallbackErrorListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingBar.setVisibility(View.GONE);
        if (fragment.getContext() != null) {
            Toast toast=Toast.makeText(fragment.getContext(),"Internet Not Connected", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
