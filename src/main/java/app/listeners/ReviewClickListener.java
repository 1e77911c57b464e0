/*
 * Opens Review_Activity for the current item, with itemId passed under "item_id" and no transition
 * animation. No sign-in check is made here, unlike the comment, report and wish taps.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ReviewClickListener(DetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentMain = new Intent(activity, Review_Activity.class);
        intentMain.putExtra("item_id", activity.itemId);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intentMain);
    }
}
