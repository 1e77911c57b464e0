/*
 * Handles a failed registration request: it logs the Volley error message, dismisses the
 * Registration screen's progress dialog and shows the retry string as a short toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.Registration;
import dorlevia.selvorixApp.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RegistrationErrorListener implements Response.ErrorListener {
    public final Registration registration;

    public RegistrationErrorListener(Registration registration) {
        this.registration=registration;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("RegisterActivity", "onError: " + error.getMessage());
        // There is no null check here, so progressDialog must exist before the request is sent.
        registration.progressDialog.dismiss();
        Toast.makeText(registration, registration.getString(R.string.retry), Toast.LENGTH_SHORT).show();
    }
}
