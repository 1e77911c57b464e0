/*
 * Opens a comment's video in FullScreenActivity when the video view is tapped. It keeps the
 * adapter for its context and the CommentItem bound to the row, passing the media URL as the
 * "video_url" extra with the transition animation turned off.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.CommentItem;

import dorlevia.selvorixApp.Activity.FullScreenActivity;

public class VideoClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentItem item;

    public VideoClickListener(CommentAdapter adapter, CommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FullScreenActivity.class);
        intent.putExtra("video_url", item.mediaUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        adapter.context.startActivity(intent);
    }
}
