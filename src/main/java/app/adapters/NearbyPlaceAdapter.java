/*
 * Shows nearby places in a RecyclerView, one row per item, with a name, review text, numeric
 * rating, star bar and thumbnail. The constructor prepares one set of Glide options that every
 * bind shares. onBindViewHolder checks the rating string before parsing it, then decides by
 * position whether the row's AdView is shown and loaded. An ad row gets a NearbyPlaceAdListener
 * built from this adapter.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.model.NearbyPlaceItem;

import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;
import dorlevia.selvorixApp.R;

import java.util.List;

public class NearbyPlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The caller's list is kept by reference, and its size is the row count.
     */
    public List<NearbyPlaceItem> items;
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();

    public NearbyPlaceAdapter(NearbyPlace_Activty context, List<NearbyPlaceItem> items) {
        this.context = context;
        this.items = items;
        // transforms applies these two in order, first cropping to the view and then rounding the
        // corners with radius 10.
        requestOptions = requestOptions.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),new RoundedCorners(10));
    }

    public class NearbyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name,ratingCount,reviews;
        public RatingBar ratingBar;
        public AdView adView;

        /**
         * Views are found once per row. The layout must contain an AdView with id adView, since
         * every bind sets its visibility.
         */
        public NearbyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_resturent);
            name = (TextView) view.findViewById(R.id.tv_itemName);
            ratingCount = (TextView) view.findViewById(R.id.numRating);
            reviews = (TextView) view.findViewById(R.id.tv_totalreview);
            ratingBar = (RatingBar) view.findViewById(R.id.eratingbar);
            adView = (AdView) view.findViewById(R.id.adView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.nearbypaces_adpter,null);
        return new NearbyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NearbyViewHolder tweetViewHolder = (NearbyViewHolder) holder;
        NearbyPlaceItem item = items.get(position);
        String img = item.image;
        String title = item.name;
        String reviews = item.reviews;
        // An unrated place may send an empty or non-numeric rating, which shows as 0.
        String rating = item.rating.matches("\\d+(\\.\\d+)?") ? item.rating : "0";
        tweetViewHolder.name.setText(title);
        tweetViewHolder.reviews.setText(reviews);
        // "4" is shown as "4.0".
        tweetViewHolder.ratingCount.setText(String.valueOf(Float.parseFloat(rating)));
        // The stars use the same checked value. "3.5" fills three and a half stars, while "-2"
        // fails the pattern and becomes 0.
        tweetViewHolder.ratingBar.setRating(Float.parseFloat(rating));
        // An ad is shown in every fourth row, starting with the fourth
        if (position != 0) {
            // For example, positions 3, 7 and 11 show an ad, while positions 1, 2, 4, 5 and 6 hide
            // it.
            if (position % 4 == 3) {
                tweetViewHolder.adView.setVisibility(View.VISIBLE);

                // A new request is built on every bind, so a recycled ad row loads its ad again.
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                requestBuilder.a.d.add("DD063C28F8096CD8E7892451D1896E46");
                AdRequest adRequest2 = requestBuilder.build();

                // The listener is set before loadAd so that it receives the outcome of this load.
                tweetViewHolder.adView.setAdListener(new NearbyPlaceAdListener(this));
                tweetViewHolder.adView.loadAd(adRequest2);
            } else {
                // Both hiding branches matter because holders are recycled: a row that showed an
                // ad must hide it when rebound to another position.
                tweetViewHolder.adView.setVisibility(View.GONE);
            }
        } else {
            tweetViewHolder.adView.setVisibility(View.GONE);
        }

        // The thumbnail goes through the shared options from the constructor, so each image is
        // cropped with rounded corners.
        com.bumptech.glide.Glide.with(context).load(img).centerCrop().apply(requestOptions).into(tweetViewHolder.image);
    }

    @Override
    public int getItemCount() {
        // Ads appear inside existing place rows rather than as extra items, so the count is just
        // the list size.
        return items.size();
    }

}
