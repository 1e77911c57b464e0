/*
 * Binds PopularPlaceItem entries to RecyclerView rows with a rounded image, name, review count,
 * numeric rating and rating bar. The constructor builds one Glide option set (crop, then 10 px
 * rounded corners), and every bind applies it. Each bind normalises the rating text once and uses
 * it for both the label and the bar.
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

import app.model.PopularPlaceItem;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import dorlevia.selvorixApp.R;

import java.util.List;

public class PopularAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PopularPlaceItem> populars;
    public com.bumptech.glide.request.RequestOptions requestOptions;


    /**
     * Finds the row's five views once per inflated row.
     */
    public class PopularViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView rate;
        public RatingBar ratingBar;
        public TextView review;

        public PopularViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_resturent);
            this.name = (TextView) itemView.findViewById(R.id.tv_resturentName);
            this.rate = (TextView) itemView.findViewById(R.id.tv_rate);
            this.review = (TextView) itemView.findViewById(R.id.tv_review);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.eratingbar);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopularViewHolder(LayoutInflater.from(this.context).inflate(R.layout.populer_category, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularViewHolder popularViewHolder = (PopularViewHolder) holder;
        PopularPlaceItem popularPlace = this.populars.get(position);
        String popularName = popularPlace.name;
        // The local requestOptions holds the item's image URL. Below, the bare name is the URL to
        // load, and this.requestOptions is the shared Glide options field.
        String requestOptions = popularPlace.imageUrl;
        String popularReview = popularPlace.totalReview;
        // An unrated place may send an empty or non-numeric rating, which shows as 0.
        String popularRate = popularPlace.rating.matches("\\d+(\\.\\d+)?") ? popularPlace.rating : "0";
        // A count of "8" gives "(8 ", then the title_review string, then ")".
        popularViewHolder.review.setText("(" + popularReview + " " + this.context.getString(R.string.title_review) + ")");
        // "3" shows as "3.0" and the bar gets 3.0.
        popularViewHolder.rate.setText(String.valueOf(Float.parseFloat(popularRate)));
        // The regex accepts only digits with an optional fraction, so this parse cannot throw;
        // "-2" or "" would already have become "0".
        popularViewHolder.ratingBar.setRating(Float.parseFloat(popularRate));
        com.bumptech.glide.Glide.with(this.context).load(requestOptions).centerCrop().apply(this.requestOptions).into(popularViewHolder.image);
        popularViewHolder.name.setText(popularName);
    }

    public int getItemCount() {
        return this.populars.size();
    }

    public PopularAdapter(androidx.fragment.app.FragmentActivity context, List<PopularPlaceItem> populars) {
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
        this.context = context;
        this.populars = populars;
        // The field ends up holding what transforms returns, so binds apply the crop-then-round
        // set.
        this.requestOptions = this.requestOptions.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(10));
    }
}
