package app.listeners;

import android.widget.Toast;

import dorlevia.selvorixApp.Activity.Review_Activity;

public class ReviewErrorListener implements c.b.b.q.a_2 {
    public final Review_Activity activity;

    public ReviewErrorListener(Review_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(c.b.b.v error) {
        // Shows the error text only; no dialog is closed here.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
