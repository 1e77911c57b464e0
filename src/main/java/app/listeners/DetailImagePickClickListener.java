/*
 * Handles a tap on the image picker of the detail screen. It marks the pending media as an image,
 * then either asks for storage permission or opens the system chooser for any image type. The
 * chosen image comes back to the activity's result callback under request code 119.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailImagePickClickListener implements View.OnClickListener{

    public final DetailActivity activity;
    public DetailImagePickClickListener(DetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is set before the permission check, so the type is "image" even when only the
        // permission request runs.
        activity.mediaType = "image";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DetailActivity.requestStoragePermission(activity);
        } else {
            final Activity activityObj = activity;
            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            photoPickerIntent.setType("image/*");
            photoPickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // If no app can handle the chooser intent, the exception is caught and the tap has
                // no visible effect.
                activityObj.startActivityForResult(photoPickerIntent, 119);
            } catch (Exception ignored) {
            }
        }
    }
}
