package app.listeners;

import android.util.Log;

import dorlevia.selvorixApp.Activity.DetailActivity;

import org.json.JSONObject;

public class CommentResponseListener implements c.c.f.f_2 {
    public final DetailActivity activity;

    public CommentResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(JSONObject response) {
        // Success is only logged; loadingDialog is closed only by the failure callback a.
        Log.e("Detailes_Activity", common.tools.debug.logging.DebugLog.prefixed("CALLING: sucessscomment").append(response.toString()).toString());
    }

    @Override
    public void a(c.c.c.a_2 message) {
        activity.loadingDialog.dismiss();
        Log.e("Detailes_Activity", "CALLING: error" + message.toString());
    }
}
