/*
 * Continue button of the location screen. When the address field holds non-blank text, it saves
 * the activity's address under the "location" preference and opens the main screen. Otherwise it
 * flags the field with an error.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.ui.PrefsHelper;
import dorlevia.selvorixApp.Activity.Location_Activty;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.R;

public class LocationContinueClickListener implements View.OnClickListener{
    public final Location_Activty activity;

    public LocationContinueClickListener(Location_Activty activity){
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // trim makes whitespace-only input count as empty. The value saved below is
        // activity.address, not this field's text.
        if (!activity.addressField.getText().toString().trim().isEmpty()) {
            PrefsHelper.savePreference(activity, "location", activity.address);
            Intent newActivity = new Intent(activity, MainActivity.class);
            activity.startActivity(newActivity);
            // The dialog may not exist at this point, hence the null check before dismissing it.
            if (activity.progressDialog != null) activity.progressDialog.dismiss();
        } else {
            // On empty input, the prompt shows as the address field's error, and the field stays
            // empty.
            activity.addressField.setError(activity.getString(R.string.locationfirst));
        }
    }
}
