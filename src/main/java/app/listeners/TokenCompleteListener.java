/*
 * Receives the result of a Firebase instance-id lookup for the splash screen and stores the device
 * token in preferences under "token".
 */
package app.listeners;

import dorlevia.selvorixApp.Activity.Splash_Activty;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import app.ui.PrefsHelper;
import common.tools.debug.logging.DebugLog;

public class TokenCompleteListener implements OnCompleteListener<InstanceIdResult> {
    public final Splash_Activty activity;

    public TokenCompleteListener(Splash_Activty activity) {
        this.activity=activity;
    }

    /**
     * The token is saved under "token" only when task.isSuccessful() is true. Otherwise the earlier saved
     * value stays.
     */
    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch, because on a failed task it throws
            // instead of returning a result.
            final String token = task.getResult().getToken();
            DebugLog.log("onComplete: ", token, "Splash_Activty");
            PrefsHelper.savePreference(activity, "token", token);
        }
    }
}
