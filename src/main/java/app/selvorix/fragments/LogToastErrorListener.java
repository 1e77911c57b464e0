/*
 * Handles a failed Volley request for the venue fragment by printing the error to standard output.
 * It shows the error in a short toast only while the fragment still has a context.
 */
package app.selvorix.fragments;

import android.widget.Toast;

public class LogToastErrorListener implements com.android.volley.Response.ErrorListener {

    public final VenueFragment fragment;

    public LogToastErrorListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        System.out.println("error" + error.toString());
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
