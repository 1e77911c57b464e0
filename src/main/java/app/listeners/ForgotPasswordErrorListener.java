/*
 * Volley error callback for the password-reset request. It closes the activity's progress dialog
 * and shows a short retry toast, and the user stays on the same screen.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import dorlevia.selvorixApp.Activity.ForgotPassword;
import dorlevia.selvorixApp.R;

public class ForgotPasswordErrorListener implements Response.ErrorListener {

    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The success listener does not run after an error, so the dialog has to be dismissed
        // here.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.retry), Toast.LENGTH_SHORT).show();
    }
}
