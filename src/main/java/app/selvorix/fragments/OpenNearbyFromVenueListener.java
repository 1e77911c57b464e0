/*
 * Opens NearbyPlace_Activty from the venue screen's nearby "see all" text, in the same way
 * OpenNearbyListener does from settings.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

public class OpenNearbyFromVenueListener implements View.OnClickListener {

    public final VenueFragment owner;

    public OpenNearbyFromVenueListener(VenueFragment venue) {
        owner = venue;
    }

    @Override
    public void onClick(View view) {
        // getActivity() gives the context here, so the venue fragment must be attached to an
        // activity when the text is clicked.
        Intent foodCategorytIntent = new Intent(owner.getActivity(), NearbyPlace_Activty.class);
        owner.startActivity(foodCategorytIntent);
    }
}
