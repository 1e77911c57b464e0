/*
 * Closes the nearby-places screen when the attached view is tapped, by finishing the activity
 * passed to the constructor.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

public class NearbyCloseClickListener implements View.OnClickListener {
    public final NearbyPlace_Activty nearbyActivity;

    public NearbyCloseClickListener(NearbyPlace_Activty nearbyActivity) {
        this.nearbyActivity = nearbyActivity;
    }

    @Override
    public void onClick(View v) {
        nearbyActivity.finish();
    }
}
