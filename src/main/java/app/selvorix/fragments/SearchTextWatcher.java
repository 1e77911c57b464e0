/*
 * Watches the search field and shows the clear icon only while the text has characters other than
 * whitespace.
 */
package app.selvorix.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final VenueFragment fragment;

    public SearchTextWatcher(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The text is trimmed first, so text of only spaces, such as "   ", counts as empty and
        // hides the icon.
        if (charSequence.toString().trim().length() == 0) {
            fragment.clear_search_iv.setVisibility(View.GONE);
        } else {
            fragment.clear_search_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
