/*
 * Click handler for a VenueFragment view. Each click starts BestPlace_Activity from the fragment's
 * activity, with no extras, and leaves the fragment's own state untouched.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.BestPlace_Activity;

public class BestPlaceClickListener implements View.OnClickListener {
    public final VenueFragment fragment;

    public BestPlaceClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), BestPlace_Activity.class);
        fragment.startActivity(intent);
    }
}
