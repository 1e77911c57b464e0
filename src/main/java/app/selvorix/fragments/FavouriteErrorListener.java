package app.selvorix.fragments;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any failure of the first favourites request closes the loading dialog and is reported as a
 * connection toast while the fragment is still attached.
 */
public class FavouriteErrorListener implements Response.ErrorListener {
    public final FavouriteFragment fragment;

    public FavouriteErrorListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        if (fragment.getContext() != null) {
            Toast toast=Toast.makeText(fragment.getContext(),"Internet Not Connected", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
