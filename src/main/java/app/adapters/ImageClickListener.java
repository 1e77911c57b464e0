/*
 * Opens the tapped comment's image in FullScreenActivity. It holds the adapter for its context and
 * the CommentItem fixed at bind time. On a tap it shows a short "clicked" toast, then starts the
 * activity with the media URL under the "image_url" extra and no transition animation.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.CommentItem;

import dorlevia.selvorixApp.Activity.FullScreenActivity;

public class ImageClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentItem item;

    public ImageClickListener(CommentAdapter adapter, CommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "clicked", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(adapter.context, FullScreenActivity.class);
        intent.putExtra("image_url", item.mediaUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        adapter.context.startActivity(intent);
    }
}
