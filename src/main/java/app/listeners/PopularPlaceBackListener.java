/*
 * Closes the popular places screen on click by calling finish on the PopulerPlace_Activty it was
 * built with.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class PopularPlaceBackListener implements View.OnClickListener {
    public final PopulerPlace_Activty activity;

    public PopularPlaceBackListener(PopulerPlace_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
