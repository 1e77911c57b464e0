/*
 * Dialog button handler that only cancels the dialog it is attached to.
 */
package app.ui;

import android.content.DialogInterface;

import dorlevia.selvorixApp.util.GPSTracker;

// Listener for cancel button
public class GpsDialogCancelListener implements DialogInterface.OnClickListener {
    public GpsDialogCancelListener(GPSTracker tracker) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
