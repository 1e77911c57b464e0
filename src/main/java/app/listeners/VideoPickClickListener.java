package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import dorlevia.selvorixApp.Activity.DetailActivity;

public class VideoPickClickListener implements View.OnClickListener {
    public final DetailActivity detailActivity;

    public VideoPickClickListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        // Set before the permission check, so DetailSubmitClickListener treats the media as video
        // even when no picker opened.
        detailActivity.mediaType = "video";
        int permissionCheck = ContextCompat.checkSelfPermission(detailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            DetailActivity.requestStoragePermission(detailActivity);
        } else {
            new Handler();
            pickFromGallery(detailActivity);
        }
    }


    private void pickFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // The picked video comes back to the activity's onActivityResult under request code
            // 121, which the handler there must match; if the picker cannot start, the exception
            // is caught and nothing happens.
            activity.startActivityForResult(intent, 121);
        } catch (Exception e) {

        }
    }

}
