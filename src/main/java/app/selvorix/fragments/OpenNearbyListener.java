/*
 * Opens the NearbyPlace_Activty screen when the settings nearby row is tapped.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;

public class OpenNearbyListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenNearbyListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        // getActivity() is non-null only while the host fragment is attached, which holds during
        // its row clicks.
        Intent nearbyItentt = new Intent(host.getActivity(), NearbyPlace_Activty.class);
        host.startActivity(nearbyItentt);
    }
}
