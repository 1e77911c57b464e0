/*
 * Opens CategoryListActivity for the tapped row of the venue fragment's category list and passes
 * that row's id as the "item_id" extra. The adapter position indexes fragment.categoryItems
 * directly, so the list must match what the adapter shows.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.CategoryListActivity;

import app.model.CategoryItem;
import app.ui.ClickRecyclerAdapter;

public class CategoryItemClickListener implements ClickRecyclerAdapter.ItemClickCallback {

    public final VenueFragment fragment;

    public CategoryItemClickListener(VenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int p) {
        CategoryItem item = fragment.categoryItems.get(p);
        Intent intent = new Intent(fragment.getActivity(),CategoryListActivity.class);
        intent.putExtra("item_id",fragment.categoryItems.get(p).id);
        fragment.startActivity(intent);
    }


}
