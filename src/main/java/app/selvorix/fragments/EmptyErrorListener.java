/*
 * Volley error listener with an empty body, so a failed request changes nothing on screen.
 */
package app.selvorix.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class EmptyErrorListener implements Response.ErrorListener {
    public EmptyErrorListener(VenueFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
