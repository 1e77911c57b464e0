/*
 * Handles a tap on a comment's share icon in two steps. First it reads the comment's id and text
 * from the adapter's list at the stored position. It then queues a GET to the server's shareitem
 * endpoint for that id, with CommentResponseListener receiving the JSON reply. Finally it opens
 * the system share chooser with the comment text and a store link.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.common.BaseActivity;
import app.listeners.CommentResponseListener;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

public class ShareClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    /**
     * This position is captured at bind time, so the adapter's items must still hold the comment
     * at this index when the icon is tapped.
     */
    public final int position;

    public ShareClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        String shareId = adapter.items.get(position).id;
        String shareBody = adapter.items.get(position).comment;
        BaseActivity owner = adapter.activity;
        DetailActivity activity = (DetailActivity) owner;
        System.out.println("SHARING ID: " + shareId);
        // Reports the share to the server before opening the share sheet
        String url = activity.getString(R.string.link) + "api/shareitem/" + shareId + "/1";
        com.androidnetworking.common.ANRequest.GetRequestBuilder requestBuilder = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
        com.androidnetworking.common.ANRequest request = new com.androidnetworking.common.ANRequest<>(requestBuilder);
        CommentResponseListener responseListener = new CommentResponseListener(activity);
        request.mResponseType = com.androidnetworking.common.ResponseType.JSON_OBJECT;
        request.mJSONObjectRequestListener = responseListener;
        // The request is only queued here; the chooser below opens right away without waiting for
        // any reply.
        com.androidnetworking.internal.ANRequestQueue.getInstance().addRequest(request);
        try {
            System.out.println("CHECKING:" + shareBody + "\n");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "My application name");
            // The shared text is the comment, a blank line, a prompt line and then the store link.
            String text = shareBody + "\n\nCheck out this app at:\n\n";
            intent.putExtra("android.intent.extra.TEXT",
                    text + "https://play.google.com/store/apps/details?id=com.example.selvorix\n\n");
            activity.startActivity(Intent.createChooser(intent, "Share Using"));
        } catch (Exception e) {}
    }
}
