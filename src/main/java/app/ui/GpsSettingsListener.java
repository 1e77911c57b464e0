/*
 * Dialog button handler that opens the system location settings screen, using the context held by
 * the given GPSTracker to start the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import dorlevia.selvorixApp.util.GPSTracker;

// Listener for settings button
public class GpsSettingsListener implements DialogInterface.OnClickListener {
    public final GPSTracker tracker;

    public GpsSettingsListener(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings activity is started from the tracker's context rather than from the dialog.
        tracker.context.startActivity(intent);
    }
}
