package app.selvorix.fragments;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import dorlevia.selvorixApp.Activity.Location_Activty;

/**
 * Opens the location screen on each touch event. Returning false leaves the event for the view's
 * own handling.
 */
public class LocationTouchListener implements View.OnTouchListener {
    public final VenueFragment fragment;

    public LocationTouchListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.mSearch_text.setFocusableInTouchMode(true);
        Intent intent = new Intent(fragment.getActivity(), Location_Activty.class);
        fragment.startActivity(intent);
        return false;
    }
}
