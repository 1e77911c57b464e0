/*
 * Handles a tap in the category list by opening DetailActivity for the tapped item and sending its
 * id as the item_id extra. The position indexes activity.items, so a position outside that list
 * throws.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.ClickRecyclerAdapter.ItemClickCallback;
import dorlevia.selvorixApp.Activity.CategoryListActivity;
import dorlevia.selvorixApp.Activity.DetailActivity;

public class CategoryPlaceClickListener implements ItemClickCallback {
    public final CategoryListActivity activity;

    public CategoryPlaceClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, DetailActivity.class);

        // The id is read when the tap arrives, not when the listener is built, so later changes to
        // items are seen.
        intent.putExtra("item_id", activity.items.get(position).id);
        // If a DetailActivity is already on the back stack, the activities above it are closed and
        // that instance receives this intent instead of a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
