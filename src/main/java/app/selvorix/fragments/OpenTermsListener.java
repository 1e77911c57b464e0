/*
 * Opens the TermsAndCondition screen when the settings terms row is tapped.
 */
package app.selvorix.fragments;

import android.content.Intent;
import android.view.View;

import dorlevia.selvorixApp.Activity.TermsAndCondition;

public class OpenTermsListener implements View.OnClickListener {

    public final SettingFragment host;

    public OpenTermsListener(SettingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Builds the intent from the host's context, so the host must be attached.
        Intent intent = new Intent(host.getContext(), TermsAndCondition.class);
        host.startActivity(intent);
    }
}
