/*
 * Turns upload progress callbacks into a whole-number percentage on the progress dialog it was
 * given. The activity reference is stored but not read here.
 */
package app.listeners;

import android.app.ProgressDialog;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailDownloadProgressListener implements com.androidnetworking.interfaces.UploadProgressListener {

    public final DetailActivity activity;
    public final ProgressDialog progressDialog;

    public DetailDownloadProgressListener(DetailActivity activity, ProgressDialog progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
     @Override
    public void onProgress(long progress, long max) {
        // The product is taken in long before dividing, so 512 of 2048 gives 51200 / 2048 = 25
        // instead of 0.
        int percent = (int) (progress * 100L / max);
        progressDialog.setProgress(percent);
    }
}
