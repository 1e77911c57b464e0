/*
 * Binds CategoryItem entries to RecyclerView rows that show a category image, its name and its
 * venue count. The constructor builds one Glide option set (center crop, then corners rounded by
 * 10), and every bind applies it, so all rows share the same transforms. Each bind loads the image
 * from the item's URL into a reused holder.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import dorlevia.selvorixApp.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CategoryItem> categories;
    public com.bumptech.glide.request.RequestOptions requestOptions;

    /**
     * Looks up the row's three views once per inflated row, so binding does not search for them
     * again.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView heading;
        public ImageView image;
        public TextView venues;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_cat);
            this.heading = (TextView) itemView.findViewById(R.id.tv_heding);
            this.venues = (TextView) itemView.findViewById(R.id.tv_venue);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.category, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CategoryItem category = this.categories.get(position);
        String headingText = category.name;
        String imageUrl = category.image;
        String venueCount = category.totalPlace;
        com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().apply(this.requestOptions).into(categoryViewHolder.image);
        categoryViewHolder.heading.setText(headingText);
        // Two spaces separate the count and the word: "8" reads "8  Venues".
        categoryViewHolder.venues.setText(venueCount + "  Venues");
    }

    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryAdapter(androidx.fragment.app.FragmentActivity context, List<CategoryItem> categories) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        this.requestOptions = options;
        this.context = context;
        this.categories = categories;
        // Center-crop runs before rounding, so the 10 px radius shapes the cropped edges; the
        // field ends up holding the options that transforms returns.
        this.requestOptions = options.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(10));
    }
}
