/*
 * Click handler that empties the fragment's search field. SearchTextWatcher then hides the clear
 * icon for the empty text.
 */
package app.selvorix.fragments;

import android.view.View;

public class ClearSearchClickListener implements View.OnClickListener {
    public final VenueFragment fragment;

    public ClearSearchClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mSearch_text.setText("");
    }
}
