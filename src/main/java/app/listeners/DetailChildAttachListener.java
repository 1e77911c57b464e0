/*
 * Stops video playback tied to a list item when that item leaves the window; attach events are
 * ignored.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * The parent argument is not kept.
     */
    public DetailChildAttachListener(DetailActivity.FirstCommentPageListener parent) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Releases the current player when its list item is detached while in state 3
        if (cn.jzvd.JzvdMgr.getCurrentJzvd() != null) {
            cn.jzvd.Jzvd player = cn.jzvd.JzvdMgr.getCurrentJzvd();

            // indexOfChild finds only direct children, so a player nested deeper in the item is
            // not matched; the cast needs every item view to be a ViewGroup.
            if (((ViewGroup) view).indexOfChild(player) != -1 && player.currentState == 3) {
                cn.jzvd.Jzvd.releaseAllVideos();
            }
        }
    }
}
