/*
 * Opens DetailActivity for the tapped row of the venue fragment's popular list and sends that
 * item's id as "item_id". The adapter position indexes fragment.popularItems directly, so it must
 * stay in step with that list.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;

import app.ui.ClickRecyclerAdapter;

public class FeaturedItemClickListener implements ClickRecyclerAdapter.ItemClickCallback {

    public final VenueFragment fragment;

    public FeaturedItemClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int p) {
        fragment.popularItems.get(p);
        Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
        intent.putExtra("item_id",fragment.popularItems.get(p).id);
        fragment.startActivity(intent);
    }


}
