/*
 * Shares the current item from DetailActivity. A tap first queues a GET to the share endpoint
 * through Android Networking, with DetailResponseListener receiving the JSON reply. It then opens
 * a system chooser whose text combines the item's name, its description and a store link. Nothing
 * waits for the server reply before the chooser opens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

public class ShareClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ShareClickListener(DetailActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        // tell the server about the share before opening the chooser
        String postUrl = activity.getString(R.string.link) + "api/shareitem/" + activity.itemId + "/" + 2;

        // The request is built from a GET builder. Its response type and JSON listener are set
        // directly as fields, then it is added to the library's shared queue.
        com.androidnetworking.common.ANRequest.GetRequestBuilder eJsonObjectRequest = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(
                postUrl);

        com.androidnetworking.common.ANRequest jsonObjectRequest = new com.androidnetworking.common.ANRequest<>(eJsonObjectRequest);
        DetailResponseListener bodyListener = new DetailResponseListener(activity);
        jsonObjectRequest.mResponseType = com.androidnetworking.common.ResponseType.JSON_OBJECT;
        jsonObjectRequest.mJSONObjectRequestListener = bodyListener;
        com.androidnetworking.internal.ANRequestQueue.getInstance().addRequest(jsonObjectRequest);

        // Any exception while building or starting the chooser ends the tap with no message. The
        // share request above has already been queued by then.
        try {
            System.out.println("CHECKING:" + activity.placeholder + "\n" + activity.mediaUrl);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // placeholder holds the item's "name" and mediaUrl its "description", both set in
            // PlaceDetailResponseListener.
            String shareBody = activity.placeholder + "\n" +
                    "\n" +
                    activity.mediaUrl +
                    "\n" +
                    "\n" +
                    "Check out this app at:" +
                    "\n" +
                    "\n";
            String shareSub = "My application name";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=com.example.selvorix" + "\n" + "\n");
            activity.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        } catch (Exception e) {
        }
    }
}
