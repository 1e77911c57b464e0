/*
 * Opens CategoryListActivity for the tapped row of the best-place list and passes that row's id as
 * the item_id extra. The position indexes owner.bestPlaceActivity.places, so that list must match
 * the rows the view shows.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.BestPlaceItem;
import dorlevia.selvorixApp.Activity.CategoryListActivity;

public class BestPlaceItemClickListener implements AdapterView.OnItemClickListener {
    public final BestPlaceResponseListener owner;

    public BestPlaceItemClickListener(BestPlaceResponseListener bestPlaceResponseListener) {
        owner = bestPlaceResponseListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BestPlaceItem item = owner.bestPlaceActivity.places.get(position);
        // The intent is built on the application context but started from the activity itself.
        Intent in = new Intent(owner.bestPlaceActivity.getApplicationContext(), CategoryListActivity.class);
        in.putExtra("item_id", item.id);
        owner.bestPlaceActivity.startActivity(in);
    }
}
