package app.selvorix.fragments;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import dorlevia.selvorixApp.Activity.Location_Activty;

/**
 * Opens the location screen once per tap, when the finger lifts. Returning false leaves every
 * event for the view's own handling.
 */
public class LocationTouchListener implements View.OnTouchListener {
    public final VenueFragment fragment;

    public LocationTouchListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.mSearch_text.setFocusableInTouchMode(true);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(fragment.getActivity(), Location_Activty.class);
            fragment.startActivity(intent);
        }
        return false;
    }
}
