package app.listeners;

import android.app.ProgressDialog;

import dorlevia.selvorixApp.Activity.DetailActivity;

/**
 * Holds the detail screen and its progress dialog for the dialog listeners that take it as host.
 */
public class DetailDownloadListener implements c.c.f.j_2 {

    public final DetailActivity activity;
    public final ProgressDialog progressDialog;

    public DetailDownloadListener(DetailActivity activity, ProgressDialog progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
