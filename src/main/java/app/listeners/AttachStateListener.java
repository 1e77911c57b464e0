package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

public class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {

    public AttachStateListener(CommentPageResponseListener commentPageListener) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    /**
     * Runs when a row leaves the list. Nothing happens when no player is current.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (JzvdMgr.getCurrentJzvd() == null) {
            return;
        }
        Jzvd currentPlayback = JzvdMgr.getCurrentJzvd();

        // only react when the current player sits inside this row and is in state 3
        ViewGroup listItemRoot = (ViewGroup) view;
        // The check only passes when the current player is a direct child of this row's root view,
        // and its state is 3.
        if (listItemRoot.indexOfChild(currentPlayback) != -1) {
            if (currentPlayback.currentState == 3) {
                Jzvd.releaseAllVideos();
            }
        }
    }
}
