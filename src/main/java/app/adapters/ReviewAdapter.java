/*
 * Binds ReviewItem entries to RecyclerView rows showing the reviewer's picture, name, email,
 * review text, rating and a time label. Each bind turns the raw rating into a float string once
 * and reuses it for both the text and the bar. The picture loads center-cropped, with no rounding.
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

import app.model.ReviewItem;

import dorlevia.selvorixApp.Activity.Review_Activity;
import dorlevia.selvorixApp.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ReviewItem> reviews;

    /**
     * Looks up the row's views once per inflated row.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        public TextView daysText;
        public TextView fullName;
        public ImageView image;
        public TextView ratingText;
        public RatingBar ratingBar;
        public TextView reviewText;
        public TextView timeText;
        public TextView userName;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.ic_profile);
            this.fullName = (TextView) itemView.findViewById(R.id.txt_fullname);
            this.userName = (TextView) itemView.findViewById(R.id.txt_username);
            this.daysText = (TextView) itemView.findViewById(R.id.tv_days);
            this.reviewText = (TextView) itemView.findViewById(R.id.txt_fullReview);
            this.ratingText = (TextView) itemView.findViewById(R.id.numRating);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.eratingbar);
            this.timeText = (TextView) itemView.findViewById(R.id.tv_days);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.fialog_review, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        ReviewItem review = this.reviews.get(position);
        String imageUrl = review.imageUrl;
        String fullName = review.name;
        // The reviewer's email fills the userName text.
        String userName = review.email;
        String reviewText = review.review;
        // No regex guard applies here, so the rating must be numeric text: "", "N/A" or null make
        // parseFloat throw and stop the bind.
        String rating = String.valueOf(Float.parseFloat(review.rating));
        String timeAgo = String.valueOf(review.time);
        reviewViewHolder.fullName.setText(fullName);
        reviewViewHolder.userName.setText(userName);
        reviewViewHolder.reviewText.setText(reviewText);
        // The value is already a float string, so parsing it again leaves it unchanged: "4" became
        // "4.0" above and shows as "4.0".
        reviewViewHolder.ratingText.setText(String.valueOf(Float.parseFloat(rating)));
        reviewViewHolder.ratingBar.setRating(Float.parseFloat(rating));
        // String.valueOf turns the time into text, and nothing is added except the trailing "
        // ago".
        reviewViewHolder.timeText.setText(timeAgo + " ago");
        com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().into(reviewViewHolder.image);
    }

    public int getItemCount() {
        return this.reviews.size();
    }

    public ReviewAdapter(Review_Activity context, List<ReviewItem> reviews) {
        this.context = context;
        this.reviews = reviews;
    }
}
