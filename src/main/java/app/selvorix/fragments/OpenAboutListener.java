/*
 * Opens the AboutUs screen from the settings row it is attached to.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.AboutUs;

public class OpenAboutListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenAboutListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        // Uses the host's context, so the host must be attached to an activity when the row is
        // clicked.
        Intent nearbyItentt = new Intent(host.getContext(), AboutUs.class);
        host.startActivity(nearbyItentt);
    }
}
