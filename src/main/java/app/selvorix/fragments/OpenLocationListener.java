/*
 * Opens the Location_Activty screen when the settings location row is tapped.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.Location_Activty;

public class OpenLocationListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenLocationListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        // Uses the host's activity as context, which exists only while the fragment is attached to
        // an activity.
        Intent chefGroupIntent = new Intent(host.getActivity(), Location_Activty.class);
        host.startActivity(chefGroupIntent);
    }
}
