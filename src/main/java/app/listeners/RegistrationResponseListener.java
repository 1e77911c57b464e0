/*
 * Handles the registration server's reply by parsing the body as JSON and branching on its
 * "status" field. On "1", the user fields under "data" are saved to preferences, the progress
 * dialog closes, a success toast shows and MainActivity starts. On "0", the progress dialog closes
 * and the server's "msg" text is toasted. A body that is not valid JSON dismisses the dialog and
 * shows the retry toast.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.Activity.Registration;
import dorlevia.selvorixApp.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.ui.PrefsHelper;
import common.tools.debug.logging.DebugLog;

public class RegistrationResponseListener implements Response.Listener {
    public final Registration registration;

    public RegistrationResponseListener(Registration registration) {
        this.registration=registration;
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the body being a String, as a StringRequest delivers.
        String s = (String) response;
        DebugLog.log("onResponse: ", s, "RegisterActivity");
        try {
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.optString("status");
            // Statuses other than "1" and "0" match neither branch, and the method returns without
            // further action.
            if (status.equals("1")) {
                JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                String name = jsonObjectData.optString("name");
                String email = jsonObjectData.optString("email");
                String loginType = jsonObjectData.optString("login_type");
                String phone = jsonObjectData.optString("phone_no");
                String usertype = jsonObjectData.optString("usertype");
                String id = jsonObjectData.optString("id");
                // These preference keys are read back elsewhere; for example, CommentClickListener
                // shows "name" and "email" in the comment sheet.
                PrefsHelper.savePreference(registration, "email", email);
                PrefsHelper.savePreference(registration, "name", name);
                PrefsHelper.savePreference(registration, "phone_no", phone);
                PrefsHelper.savePreference(registration, "usertype", usertype);
                PrefsHelper.savePreference(registration, "id", id);
                PrefsHelper.savePreference(registration, "login_type", loginType);
                registration.progressDialog.dismiss();
                Toast.makeText(registration, registration.getString(R.string.reg_sucess), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(registration, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear activities above MainActivity
                registration.startActivity(intent);
            } else if (status.equals("0")) {
                registration.progressDialog.dismiss();
                JSONObject jsonObject1 = new JSONObject(s);

                String msg = jsonObject1.optString("msg");

                Toast.makeText(registration, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // This path is reached when the body cannot be parsed as JSON. The user sees the same
            // outcome as in RegistrationErrorListener: the dialog closes and the retry toast
            // appears.
            Log.e("RegisterActivity", "onResponse: " + e.getMessage());
            e.printStackTrace();
            registration.progressDialog.dismiss();
            Toast.makeText(registration, registration.getString(R.string.retry), Toast.LENGTH_SHORT).show();
        }
    }
}
