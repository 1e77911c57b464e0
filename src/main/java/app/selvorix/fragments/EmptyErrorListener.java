package app.selvorix.fragments;

import c.b.b.q.a_2;
import c.b.b.v;

/**
 * Ignores request errors. The fragment argument is not kept.
 */
public class EmptyErrorListener implements a_2 {
    public EmptyErrorListener(VenueFragment fragment) {
    }

    @Override
    public void onErrorResponse(v error) {
    }
}
