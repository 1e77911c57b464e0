/*
 * Binds FavouriteItem entries to RecyclerView rows with a rounded image, a name, a numeric rating,
 * a rating bar and a review count. The constructor prepares one Glide option set that every bind
 * shares. Each bind loads the image with those options, normalises the rating text once, and feeds
 * that same value to both the text and the bar, so the two always agree.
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

import app.model.FavouriteItem;
import common.tools.debug.logging.DebugLog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import dorlevia.selvorixApp.R;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter {

    public Context context;
    public com.bumptech.glide.request.RequestOptions requestOptions;
    public List<FavouriteItem> favourites;

    /**
     * Looks up the row's five views once when the row is inflated; later binds only set their
     * contents.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public RatingBar ratingBar;
        public TextView ratingText;
        public TextView reviewCount;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_favresturent);
            this.name = (TextView) itemView.findViewById(R.id.tv_favitemName);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.eratingbar);
            this.ratingText = (TextView) itemView.findViewById(R.id.numRating);
            this.reviewCount = (TextView) itemView.findViewById(R.id.review_number);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.favourite_list, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder favViewHolder = (FavouriteViewHolder) holder;
        FavouriteItem favourite = this.favourites.get(position);
        String imageUrl = favourite.image;
        String favName = favourite.name;
        com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().apply(this.requestOptions).into(favViewHolder.image);
        favViewHolder.name.setText(favName);
        // An unrated place may send an empty or non-numeric rating, which shows as 0. The round
        // trip normalises it, so "4" shows as "4.0".
        String rating = favourite.rating.matches("\\d+(\\.\\d+)?") ? favourite.rating : "0";
        // The regex accepts only ASCII digits with an optional fraction, so parseFloat cannot
        // throw here; a null rating, though, fails inside matches.
        favViewHolder.ratingText.setText(String.valueOf(Float.parseFloat(rating)));
        // The review count is appended to the builder that DebugLog.prefixed returns, then closed
        // with " Reviews)".
        StringBuilder reviweCount = DebugLog.prefixed(" (");
        reviweCount.append(favourite.totalReview);
        reviweCount.append(" Reviews)");
        favViewHolder.reviewCount.setText((CharSequence) reviweCount.toString());
        // The bar uses the same normalised string as the text, so "3.5" puts 3.5 on both.
        favViewHolder.ratingBar.setRating(Float.parseFloat(rating));
    }

    public int getItemCount() {
        return this.favourites.size();
    }

    public FavouriteAdapter(androidx.fragment.app.FragmentActivity context, List<FavouriteItem> favourites) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        this.requestOptions = options;
        this.context = context;
        this.favourites = favourites;
        // The image is cropped first and then rounded by 10 px, so the corners follow the cropped
        // image; onBind also asks for centerCrop before applying these options.
        this.requestOptions = options.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(10));
    }
}
