/*
 * Opens DetailActivity for a tapped popular place, passing the place's id as the "item_id" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.ClickRecyclerAdapter.ItemClickCallback;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlaceItemClickListener implements ItemClickCallback {
    public final PopulerPlace_Activty activity;

    public PopularPlaceItemClickListener(PopulerPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, DetailActivity.class);

        // position indexes activity.items, so it must match the order the adapter shows; for
        // position 2 the third item's id is sent.
        intent.putExtra("item_id", activity.items.get(position).id);

        activity.startActivity(intent);
    }
}
