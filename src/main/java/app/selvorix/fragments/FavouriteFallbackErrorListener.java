package app.selvorix.fragments;

import android.widget.Toast;

import c.b.b.q.a_2;
import c.b.b.v;

/**
 * Failure of a next-page favourites request gets the same connection toast.
 */
public class FavouriteFallbackErrorListener implements a_2 {
    public final FavouriteFragment fragment;

    public FavouriteFallbackErrorListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(v error) {
        Toast toast=Toast.makeText(fragment.getContext(),"Internet Not Connected", Toast.LENGTH_SHORT);
        toast.show();
    }
}
