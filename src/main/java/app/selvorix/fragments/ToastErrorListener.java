/*
 * Shows a failed Volley request's error text in a short toast for the venue fragment. Unlike
 * LogToastErrorListener, it prints nothing to standard output.
 */
package app.selvorix.fragments;

import android.widget.Toast;

public class ToastErrorListener implements com.android.volley.Response.ErrorListener {

    public final VenueFragment fragment;

    public ToastErrorListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A fragment that the user has already left has no context to show a toast with.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
