package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.PopularPlaceItem;

import c.d.a.m.x.c.y;

import dorlevia.selvorixApp.R;

import java.util.List;

/**
 * Recycler adapter for popular places. populars must be non-null, since getItemCount reads its
 * size directly.
 */
public class PopularAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PopularPlaceItem> populars;
    public c.d.a.q.e_2 requestOptions;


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
        // This local named requestOptions holds the image URL. this.requestOptions further down is
        // the shared options field, not this string.
        String requestOptions = popularPlace.imageUrl;
        String popularReview = popularPlace.reviewCount;
        String popularRate = popularPlace.rating;
        // A count of "12" gives "(12 ", then the title_review text, then ")".
        popularViewHolder.review.setText("(" + popularReview + " " + this.context.getString(R.string.title_review) + ")");
        // rating must parse as a float or the bind throws; "3" shows as "3.0" and the bar gets
        // 3.0.
        popularViewHolder.rate.setText(String.valueOf(Float.parseFloat(popularRate)));
        popularViewHolder.ratingBar.setRating(Float.parseFloat(popularRate));
        c.d.a.b_2.d(this.context).j(requestOptions).b().a(this.requestOptions).y(popularViewHolder.image);
        popularViewHolder.name.setText(popularName);
    }

    public int getItemCount() {
        return this.populars.size();
    }

    public PopularAdapter(b.l.a.d_2 context, List<PopularPlaceItem> populars) {
        this.requestOptions = new c.d.a.q.e_2();
        this.context = context;
        this.populars = populars;
        this.requestOptions = this.requestOptions.t(new c.d.a.m.x.c.i_2(), new y(10));
    }
}
