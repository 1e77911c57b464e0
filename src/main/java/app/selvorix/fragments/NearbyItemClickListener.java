/*
 * Opens DetailActivity for the tapped row of the venue fragment's nearby list and passes that
 * item's id as "item_id". The adapter position indexes fragment.nearbyItems directly, so a
 * position past the end of the list throws.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;

import app.model.NearbyPlaceItem;
import app.ui.ClickRecyclerAdapter;

public class NearbyItemClickListener implements ClickRecyclerAdapter.ItemClickCallback {

    public final VenueFragment fragment;
    public NearbyItemClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int p) {
        NearbyPlaceItem item = fragment.nearbyItems.get(p);
        Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
        intent.putExtra("item_id", fragment.nearbyItems.get(p).id);
        fragment.startActivity(intent);
    }
}
