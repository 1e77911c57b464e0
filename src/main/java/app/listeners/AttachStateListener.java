package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.d_2;
import app.resources.e_2;

public class AttachStateListener implements RecyclerView.q {

    public AttachStateListener(DetailPageHolder detailPageHolder) {
    }

    @Override
    public void a(View view) {

    }

    /**
     * Runs when a row leaves the list. Nothing happens when e_2.a() gives null.
     */
    @Override
    public void b(View view) {
        if (e_2.a() == null) {
            return;
        }
        d_2 currentPlayback = e_2.a();

        // only react when the current player sits inside this row and is in state 3
        ViewGroup listItemRoot = (ViewGroup) view;
        // The check only passes when the e_2.a() view is a direct child of this row's root view,
        // and c_4 is 3.
        if (listItemRoot.indexOfChild(currentPlayback) != -1) {
            if (currentPlayback.c_4 == 3) {
                d_2.A();
            }
        }
    }
}
