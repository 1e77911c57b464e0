package app.selvorix.fragments;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of a next-page favourites request gets the same connection toast.
 */
public class FavouriteFallbackErrorListener implements Response.ErrorListener {
    public final FavouriteFragment fragment;

    public FavouriteFallbackErrorListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast=Toast.makeText(fragment.getContext(),"Internet Not Connected", Toast.LENGTH_SHORT);
        toast.show();
    }
}
