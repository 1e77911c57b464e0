/*
 * Dismisses the Review_Activity's message dialog on click; that dialog must already exist, since a
 * null field throws NullPointerException.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewCloseListener implements View.OnClickListener {

    public final Review_Activity activity;

    @Override
    public void onClick(View v) {
        this.activity.messageDialog.dismiss();
    }

    public ReviewCloseListener(Review_Activity activity) {
        this.activity = activity;
    }
}
