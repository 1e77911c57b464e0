/*
 * Binds CategoryPlaceItem entries to RecyclerView rows that show a place image, name, review text,
 * numeric rating and rating bar, and mixes banner ads into some rows. Each bind first normalises
 * the rating string so both the text and the bar can be parsed from it. It then shows or hides the
 * row's AdView by position. Rows that show a banner get a fresh ad request and a
 * CategoryAdListener that points back to this adapter for toast context.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryPlaceItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dorlevia.selvorixApp.Activity.CategoryListActivity;
import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CategoryPlaceItem> items = new ArrayList();

    /**
     * Holds the row's views, including an AdView that each bind either hides or reloads.
     */
    public class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;
        public ImageView image;
        public TextView name;
        public TextView ratingText;
        public TextView reviewText;
        public RatingBar ratingBar;


        public CategoryListViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_resturent);
            this.name = (TextView) itemView.findViewById(R.id.tv_itemName);
            this.ratingText = (TextView) itemView.findViewById(R.id.numRating);
            this.reviewText = (TextView) itemView.findViewById(R.id.tv_totalreview);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.eratingbar);
            this.adView = (AdView) itemView.findViewById(R.id.adView);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.poplist_adpter, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListViewHolder categoryListViewHolder = (CategoryListViewHolder) holder;
        CategoryPlaceItem item = this.items.get(position);
        String itemImage = item.image;
        String itemName = item.name;
        String itemReview = item.reviews;
        // An unrated place may send an empty or non-numeric rating, which shows as 0.
        String itemRating = item.rating.matches("\\d+(\\.\\d+)?") ? item.rating : "0";
        categoryListViewHolder.name.setText(itemName);
        categoryListViewHolder.reviewText.setText(itemReview);
        // "4" shows as "4.0".
        categoryListViewHolder.ratingText.setText(String.valueOf(Float.parseFloat(itemRating)));


        // A banner is shown on every fourth row, starting at position 3
        if (position == 0 || position % 4 != 3) {
            // Holders are recycled, so one that showed a banner at position 3 may come back for
            // position 4; hiding it here keeps banners to positions 3, 7, 11 and so on.
            categoryListViewHolder.adView.setVisibility(View.GONE);
        } else {
            categoryListViewHolder.adView.setVisibility(View.VISIBLE);
            // A new request and listener are built on every bind of a banner row, so scrolling
            // back to position 7 loads a fresh ad.
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.a.d.add("DD063C28F8096CD8E7892451D1896E46");
            AdRequest adRequest = builder.build();
            categoryListViewHolder.adView.setAdListener(new CategoryAdListener(this));
            categoryListViewHolder.adView.loadAd(adRequest);
        }


        // This image load adds no crop or rounded-corner transform.
        com.bumptech.glide.Glide.with(this.context).load(itemImage).into(categoryListViewHolder.image);
        // The regex admits only ASCII digits with one optional fractional part, so parseFloat
        // cannot throw here.
        categoryListViewHolder.ratingBar.setRating(Float.parseFloat(itemRating));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public CategoryListAdapter(CategoryListActivity context, List<CategoryPlaceItem> items) {
        this.context = context;
        this.items = items;
    }
}
