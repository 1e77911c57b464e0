/*
 * Opens a maps directions URL through an ACTION_VIEW intent. The destination is the activity's
 * createdDate and loginType joined by a comma, inserted as they stand without encoding.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dorlevia.selvorixApp.Activity.DetailActivity;

public class MapClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public MapClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + activity.createdDate + "," + activity.loginType));
        activity.startActivity(intent);
    }
}
