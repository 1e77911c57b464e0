/*
 * Starts a forgot-password request from the ForgotPassword screen. The trimmed email is sent as a
 * GET query parameter through Volley. A progress dialog stays showing, and the response and error
 * listeners receive the same screen.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import dorlevia.selvorixApp.Activity.ForgotPassword;
import dorlevia.selvorixApp.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.toolbox.Volley;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPassword forgotPassword;

    public ForgotPasswordClickListener(ForgotPassword forgotPassword) {
        this.forgotPassword=forgotPassword;
    }

    @Override
    public void onClick(View v) {

        String email = forgotPassword.emailInput.getText().toString().trim();

        // Only emptiness is checked, so any non-blank text is sent; blank input sets a field error
        // instead.
        if (!email.isEmpty()){

            forgotPassword.progressDialog=new ProgressDialog(forgotPassword);
            forgotPassword.progressDialog.setMessage("Loding...");

            forgotPassword.progressDialog.show();

            // Uri.encode escapes the email, so characters such as + or & stay inside the email
            // parameter rather than splitting the query.
            String forgotUrl = forgotPassword.getString(R.string.link)+"api/forgotpassword?email="+ Uri.encode(email);
            Log.e("ForgotPassword", "forgotPass: "+ forgotUrl);
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    forgotUrl,
                    new ForgotPasswordResponseListener(forgotPassword),
                    new ForgotPasswordErrorListener(forgotPassword));
            // A new request queue is created on each tap.
            Volley.newRequestQueue(forgotPassword).add(stringRequest);

        }else {

            forgotPassword.emailInput.setError("Enter Valid Email");
        }
    }
}
