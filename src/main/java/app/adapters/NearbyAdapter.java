/*
 * Binds NearbyPlaceItem entries to RecyclerView rows with a rounded image, name, numeric rating,
 * rating bar and review count, and places banner ads on some rows. Each bind normalises the rating
 * string, logs the review count and shows or hides the row's AdView by position. For banner rows,
 * it starts a new ad request with a NearbyAdListener that uses this adapter's context. The Glide
 * option set built in the constructor is shared by every image load.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NearbyPlaceItem;
import common.tools.debug.logging.DebugLog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dorlevia.selvorixApp.R;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter {

    public Context context;
    public com.bumptech.glide.request.RequestOptions requestOptions;
    public List<NearbyPlaceItem> places;


    /**
     * Holds the row's views, including the container and an AdView that each bind toggles.
     */
    public class NearbyViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;
        public ImageView image;
        public TextView name;
        public RelativeLayout container;
        public TextView ratingText;
        public TextView reviewCount;
        public RatingBar ratingBar;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.tv_itemName);
            this.image = (ImageView) itemView.findViewById(R.id.iv_resturent);
            this.container = (RelativeLayout) itemView.findViewById(R.id.rel_nearby);
            this.ratingText = (TextView) itemView.findViewById(R.id.numRating);
            this.reviewCount = (TextView) itemView.findViewById(R.id.tv_totalreview);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.eratingbar);
            this.adView = (AdView) itemView.findViewById(R.id.adView);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearbyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.nearby_category, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holder;

        NearbyPlaceItem nearbyPlace = places.get(position);
        String nearByName = nearbyPlace.name;
        String imageUrl = nearbyPlace.image;
        // An unrated place may send an empty or non-numeric rating, which shows as 0.
        String rating = nearbyPlace.rating.matches("\\d+(\\.\\d+)?") ? nearbyPlace.rating : "0";
        // The regex check above accepts only digits with an optional fraction: "4.2" is kept,
        // while "", "N/A" or "-1" become "0", so the later parseFloat calls cannot throw.
        String reviewCount = nearbyPlace.totalReview;
        DebugLog.log("onResponse: ", reviewCount, "HEEE");
        // A banner is shown on every fourth row, starting at position 3
        if (position == 0 || position % 4 != 3) {
            // Recycled holders keep their last visibility, so every non-banner row is hidden
            // explicitly; banners land on positions 3, 7, 11 and so on.
            nearbyViewHolder.adView.setVisibility(View.GONE);
        } else {
            nearbyViewHolder.adView.setVisibility(View.VISIBLE);
            // A new request and listener are made on every bind of a banner row, so rebinding
            // position 7 reloads its ad.
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.a.d.add("DD063C28F8096CD8E7892451D1896E46");
            AdRequest adRequest = builder.build();
            nearbyViewHolder.adView.setAdListener(new NearbyAdListener(this));
            nearbyViewHolder.adView.loadAd(adRequest);
        }

        com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().apply(this.requestOptions).into(nearbyViewHolder.image);
        // "4" shows as "4.0" and sets the bar to 4.0.
        nearbyViewHolder.ratingText.setText(String.valueOf(Float.parseFloat(rating)));
        nearbyViewHolder.name.setText(nearByName);
        // A count of "12" gives "(12 ", then the title_review string, then ")".
        nearbyViewHolder.reviewCount.setText("(" + reviewCount + " " + this.context.getString(R.string.title_review) + ")");
        nearbyViewHolder.ratingBar.setRating(Float.parseFloat(rating));
    }

    public int getItemCount() {
        return this.places.size();
    }

    public NearbyAdapter(androidx.fragment.app.FragmentActivity context, List<NearbyPlaceItem> places) {
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
        this.context = context;
        this.places = places;
        // Center-crop runs before the 10 px rounding, so the corners are cut from the cropped
        // image.
        this.requestOptions = this.requestOptions.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(10));
    }
}
