/*
 * Adds the current item to favourites for a signed-in user; a null userId shows the login dialog
 * instead. Otherwise a progress dialog is shown, and a GET carrying item_id and user_id goes
 * through Volley. FavouriteToggleResponseListener and FavouriteToggleErrorListener handle the
 * reply.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.toolbox.Volley;

public class WishClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public WishClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userId == null) {
            activity.showLoginDialog();
        } else {

            activity.progressDialog = new ProgressDialog(activity);

            activity.progressDialog.setMessage("Loading..");
            // The dialog cannot be closed with back or an outside tap, so it stays until code
            // dismisses it.
            activity.progressDialog.setCancelable(false);

            activity.progressDialog.show();
            // The user id is captured at tap time and also handed to the error listener.
            String UID = activity.userId;
            String Url = activity.getString(R.string.link) + "api/addfavourite?item_id=" + activity.itemId + "&user_id=" + activity.userId;
            Log.e("Detailes_Activity", "addWish: " + Url);
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    Url,
                    new FavouriteToggleResponseListener(activity),
                    new FavouriteToggleErrorListener(activity, UID));

            Volley.newRequestQueue(activity).add(stringRequest);

        }

    }
}
