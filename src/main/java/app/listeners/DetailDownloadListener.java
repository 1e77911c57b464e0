package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

/**
 * Holds the detail screen and its progress dialog for the dialog listeners that take it as host.
 */
public class DetailDownloadListener implements com.androidnetworking.interfaces.StringRequestListener {

    public final DetailActivity activity;
    public final ProgressDialog progressDialog;

    public DetailDownloadListener(DetailActivity activity, ProgressDialog progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /** The upload went through: closes the dialog, forgets the sent file and reloads the comments. */
    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        activity.mediaPath = activity.thumbnailPath = null;
        activity.mediaType = "text";
        DetailActivity.refreshComments(activity);
    }

    /** The upload failed: closes the dialog and offers the storage plans by mail. */
    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        progressDialog.dismiss();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.storage_plans)
                .setMessage(R.string.email_storage)
                .setPositiveButton(R.string.ok, new EmailStorageDialogListener(this))
                .setNegativeButton(R.string.cancel, new DialogCancelListener(this))
                .show();
    }
}
