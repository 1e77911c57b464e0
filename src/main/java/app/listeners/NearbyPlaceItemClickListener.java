/*
 * Opens the detail screen for a tapped nearby place. The place's id from the activity's list is
 * passed as the "item_id" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.NearbyPlaceItem;
import app.ui.ClickRecyclerAdapter;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

public class NearbyPlaceItemClickListener implements ClickRecyclerAdapter.ItemClickCallback {

    public final NearbyPlace_Activty activity;

    public NearbyPlaceItemClickListener(NearbyPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int p) {
        // p is the adapter position and must be a valid index into activity.places, or get throws.
        NearbyPlaceItem currentItem = activity.places.get(p);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("item_id", activity.places.get(p).id);
        activity.startActivity(intent);
    }
}
