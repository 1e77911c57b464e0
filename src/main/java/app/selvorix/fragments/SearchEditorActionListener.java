/*
 * Editor action handler for the search field. It consumes the search key and lets other actions
 * through.
 */
package app.selvorix.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(VenueFragment fragment) {
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Returning true marks the search action as handled, so the default editor handling
            // does not run.
            return true;
        }
        return false;
    }
}
