package app.selvorix.fragments;

import android.widget.Toast;

public class LogToastErrorListener implements c.b.b.q.a_2 {

    public final VenueFragment fragment;

    public LogToastErrorListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(c.b.b.v error) {
        System.out.println("error" + error.toString());
        Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
