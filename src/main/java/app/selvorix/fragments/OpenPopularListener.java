/*
 * Opens the PopulerPlace_Activty screen when the settings popular-places row is tapped.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;

public class OpenPopularListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenPopularListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        // Uses the host's activity as context, which exists only while the fragment is attached.
        Intent intentbst = new Intent(host.getActivity(), PopulerPlace_Activty.class);
        host.startActivity(intentbst);

    }
}
