package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class DetailChildAttachListener implements RecyclerView.q {
    public DetailChildAttachListener(DetailActivity.DetailScrollHolder parent) {
    }

    @Override
    public void a(View view) {

    }

    @Override
    public void b(View view) {
        // Releases the current player when its list item is detached while in state 3
        if (e.a.a.e_2.a() != null) {
            e.a.a.d_2 player = e.a.a.e_2.a();

            // The cast needs every passed view to be a ViewGroup. indexOfChild returns -1 unless
            // player is a direct child of this view.
            if (((ViewGroup) view).indexOfChild(player) != -1 && player.c_4 == 3) {
                e.a.a.d_2.A();
            }
        }
    }
}
