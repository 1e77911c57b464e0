/*
 * Dialog button handler that asks the system for the permissions in DetailActivity.PERMISSIONS,
 * whichever button it is attached to. The outcome reaches the activity's permission callback with
 * request code 2.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import dorlevia.selvorixApp.Activity.DetailActivity;

public final class DetailPermissionDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public DetailPermissionDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, DetailActivity.PERMISSIONS, 2);
    }
}
