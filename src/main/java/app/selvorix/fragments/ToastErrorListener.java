package app.selvorix.fragments;

import android.widget.Toast;

public class ToastErrorListener implements c.b.b.q.a_2 {

    public final VenueFragment fragment;

    public ToastErrorListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(c.b.b.v error) {
        Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
