/*
 * Click handler for a VenueFragment view. Each click starts PopulerPlace_Activty from the
 * fragment's activity, with no extras.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlaceClickListener implements View.OnClickListener {
    public final VenueFragment fragment;

    public PopularPlaceClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), PopulerPlace_Activty.class);
        fragment.startActivity(intent);
    }
}
