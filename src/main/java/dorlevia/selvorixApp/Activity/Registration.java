/*
 * Collects name, phone, email, password and a repeated password, and checks them in a fixed order
 * when the register text is tapped. Input that passes is sent by POST to api/userregister as a
 * RegistrationRequest on a new Volley queue, while a progress dialog shows. Input that fails puts
 * one error on one field. The password icons, the two account links and fcmToken belong to the
 * same screen. The static showFragment puts a fragment into container3 and records the change on
 * the back stack.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;

import com.google.firebase.iid.FirebaseInstanceId;

import app.listeners.ConfirmPasswordToggleListener;
import app.listeners.PasswordToggleListener;
import app.listeners.RegistrationErrorListener;
import app.listeners.RegistrationOpenListener;
import app.listeners.RegistrationOpenListenerAlt;
import app.listeners.RegistrationRequest;
import app.listeners.RegistrationResponseListener;

import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

public class Registration extends AppCompatActivity {
    /**
     * Icons that toggle visibility through listeners built with the activity, which also holds the
     * passwordShown and confirmPasswordShown flags.
     */
    public ImageView passIcon, confirmPassIcon;

    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public TextView registerText;
    public TextView createAccountText;
    public TextView oldAccountText;

    public boolean passwordShown = false;
    public boolean confirmPasswordShown = false;
    public String fcmToken;


    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        // Read once at creation. With this Firebase call it can be null if no token has been
        // generated yet.
        fcmToken = FirebaseInstanceId.getInstance().getToken();


        nameInput = findViewById(R.id.edt_name);
        phoneInput = findViewById(R.id.edt_phone);
        emailInput = findViewById(R.id.edt_email);
        passwordInput = findViewById(R.id.edt_password);
        confirmPasswordInput = findViewById(R.id.edt_cpassword);

        registerText = findViewById(R.id.txt_register);
        createAccountText = findViewById(R.id.tv_createaccount);
        oldAccountText = findViewById(R.id.tv_oldaccount);
        passIcon = findViewById(R.id.pass_icon);
        confirmPassIcon = findViewById(R.id.cnf_passicon);
        oldAccountText = findViewById(R.id.tv_oldaccount);
        // Each toggle listener receives the activity, so it can reach the matching EditText, icon
        // and flag.
        passIcon.setOnClickListener(new PasswordToggleListener(this));
        confirmPassIcon.setOnClickListener(new ConfirmPasswordToggleListener(this));
        createAccountText.setOnClickListener(new RegistrationOpenListener(this));
        oldAccountText.setOnClickListener(new RegistrationOpenListenerAlt(this));
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name, phone and email are not trimmed, so a name of only spaces passes the
                // isEmpty check below.
                String name = nameInput.getText().toString();
                String phone = phoneInput.getText().toString();
                String email = emailInput.getText().toString();
                String password = passwordInput.getText().toString().trim();
                // Both passwords are trimmed, as login trims the password; the other fields are
                // checked and sent exactly as typed.
                String confirmPassword = confirmPasswordInput.getText().toString().trim();

                // Only the first failing check in the chain applies. An empty name together with a
                // bad email reports just the name, and every failing branch sets fieldToFocus, so
                // it is non-null whenever isValid is false.
                boolean isValid = true;
                EditText fieldToFocus = null;
                String errorMessage = "";

                if (name.isEmpty()) {
                    isValid = false;
                    fieldToFocus = nameInput;
                    errorMessage = getString(R.string.enter_name);
                } else if (phone.isEmpty()) {
                    isValid = false;
                    fieldToFocus = phoneInput;
                    errorMessage = getString(R.string.enter_mobile);
                } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    isValid = false;
                    fieldToFocus = emailInput;
                    errorMessage = email.isEmpty() ? getString(R.string.enter_email) : getString(R.string.invalid_email);
                } else if (password.isEmpty()) {
                    isValid = false;
                    fieldToFocus = passwordInput;
                    errorMessage = getString(R.string.enter_password);
                } else if (!confirmPassword.equals(password)) {
                    isValid = false;
                    fieldToFocus = !confirmPassword.isEmpty() ? confirmPasswordInput : confirmPasswordInput;
                    errorMessage = !confirmPassword.isEmpty() ? getString(R.string.password_error) : getString(R.string.enter_password);
                }

                if (isValid) {
                    // A new dialog is created on each valid tap and stored in the field, replacing
                    // any earlier one.
                    progressDialog = new ProgressDialog(Registration.this);
                    progressDialog.setMessage(getString(R.string.loading));
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    // As in the other screens, the link string must end with a separator before
                    // "api/userregister".
                    String buildUrl = getString(R.string.link) + "api/userregister";
                    Log.e("RegisterActivity", "registerUser: " + buildUrl);

                    // method 1 is a POST request
                    RegistrationRequest customrequest = new RegistrationRequest(Registration.this, 1, buildUrl, new RegistrationResponseListener(Registration.this),
                            new RegistrationErrorListener(Registration.this), name, email, password, phone);

                    // Each valid tap builds a new request queue.
                    RequestQueue requestQueue =  Volley.newRequestQueue(Registration.this);
                    requestQueue.add(customrequest);
                } else {
                    // setError shows the message on that field only, and no request is sent.
                    fieldToFocus.setError(errorMessage);
                }
            }


        });



    }

    // showFragment for register activity
    public static void showFragment(Registration registration, Fragment fragment) {
        // The views already inside container3 are removed before the fragment is put in their
        // place.
        RelativeLayout frameLayout3 = registration.findViewById(R.id.container3);
        frameLayout3.removeAllViewsInLayout();
        FragmentManager fragmentManager = registration.getSupportFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        // The fragment replaces whatever container3 holds. Because the transaction is on the back
        // stack, Back pops it.
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        backStackRecord.replace(R.id.container3, fragment);
        // If the transaction may not be added to the back stack, addToBackStack rejects it with
        // IllegalStateException and it is never committed.
        backStackRecord.addToBackStack(null);
        backStackRecord.commit();
    }
}
