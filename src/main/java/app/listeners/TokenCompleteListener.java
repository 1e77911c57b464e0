package app.listeners;

import dorlevia.selvorixApp.Activity.Splash_Activty;

import c.g.b.b.o.e_2;
import c.g.b.b.o.k;
import c.g.c.v.o;

import app.ui.PrefsHelper;
import common.tools.debug.logging.DebugLog;

public class TokenCompleteListener implements e_2<o> {
    public final Splash_Activty activity;

    public TokenCompleteListener(Splash_Activty activity) {
        this.activity=activity;
    }

    /**
     * The token is saved under "token" only when task.l() is true. Otherwise the earlier saved
     * value stays.
     */
    @Override
    public void onComplete(k<o> task) {
        if (task.l()) {
            final String token = task.i().a();
            DebugLog.log("onComplete: ", token, "Splash_Activty");
            PrefsHelper.savePreference(activity, "token", token);
        }
    }
}
