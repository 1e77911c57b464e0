/*
 * Starts FullScreenActivity for a comment's video when its play icon is tapped. It sends the same
 * "video_url" extra and no-animation flag as VideoClickListener, so both the preview and the icon
 * lead to the same screen, using the item captured when the row was bound.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.CommentItem;

import dorlevia.selvorixApp.Activity.FullScreenActivity;

public class VideoPlayClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentItem item;

    public VideoPlayClickListener(CommentAdapter adapter, CommentItem item) {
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
