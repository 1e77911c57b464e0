/*
 * One-shot global layout callback. On its first call it unregisters itself from the map fragment
 * view's tree observer, so later layout passes no longer reach it; it does nothing else.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import dorlevia.selvorixApp.Activity.Location_Activty;
import dorlevia.selvorixApp.R;

public class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Location_Activty activity;

    public MapLayoutListener(Location_Activty activity){
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        final View view = activity.findViewById(R.id.mapFragment);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

}
