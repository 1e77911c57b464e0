/*
 * Row tap handler for the favourites list. It looks up the tapped position in the fragment's items
 * and opens DetailActivity with that item's itemId and name as extras.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import app.model.FavouriteItem;
import app.ui.ClickRecyclerAdapter;
import dorlevia.selvorixApp.Activity.DetailActivity;

public class FavouriteItemClickListener implements ClickRecyclerAdapter.ItemClickCallback {
    public final FavouriteFragment fragment;

    public FavouriteItemClickListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the RecyclerView, whose adapter is built over this same list, so
        // it indexes a valid entry.
        FavouriteItem item = fragment.items.get(position);
        Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
        intent.putExtra("item_id", fragment.items.get(position).itemId);
        intent.putExtra("name", fragment.items.get(position).name);
        fragment.startActivity(intent);
    }
}
