/*
 * Closes the best-place screen when the view this listener is attached to is tapped, by calling
 * finish on the activity given to the constructor.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.BestPlace_Activity;

public class BestPlaceCloseClickListener implements View.OnClickListener {
    public final BestPlace_Activity bestPlaceActivity;

    public BestPlaceCloseClickListener(BestPlace_Activity bestPlace_activity) {
        this.bestPlaceActivity = bestPlace_activity;
    }

    @Override
    public void onClick(View v) {
        bestPlaceActivity.finish();
    }
}
