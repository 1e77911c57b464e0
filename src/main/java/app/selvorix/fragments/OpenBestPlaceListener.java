/*
 * Opens the BestPlace_Activity screen when the settings category row is tapped.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.BestPlace_Activity;

public class OpenBestPlaceListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenBestPlaceListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // getActivity() is non-null only while the host fragment is attached, which holds during
        // its row clicks.
        Intent bestintent = new Intent(host.getActivity(), BestPlace_Activity.class);
        host.startActivity(bestintent);
    }
}
