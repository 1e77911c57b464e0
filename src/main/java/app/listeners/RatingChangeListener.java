/*
 * Shows the rating bar's current value as text whenever it changes, storing that text in the
 * activity's userName field.
 */
package app.listeners;

import android.util.Log;
import android.widget.RatingBar;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Review_Activity activity;

    public RatingChangeListener(Review_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        Log.e("rate", String.valueOf(v));
        // Reads activity.ratingBar rather than v; a rating of 3.5 becomes "3.5".
        activity.userName = String.valueOf(activity.ratingBar.getRating());
        activity.rateNumberText.setText(activity.userName);
    }
}
