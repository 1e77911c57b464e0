package app.selvorix.fragments;

import android.widget.Toast;

import c.b.b.q.a_2;
import c.b.b.v;

/**
 * Any failure of the first favourites request is reported as a connection toast.
 */
public class FavouriteErrorListener implements a_2 {
    public final FavouriteFragment fragment;

    public FavouriteErrorListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(v error) {
        Toast toast=Toast.makeText(fragment.getContext(),"Internet Not Connected", Toast.LENGTH_SHORT);
        toast.show();
    }
}
