/*
 * Takes an email on a password-reset screen and hands the confirm click to
 * ForgotPasswordClickListener, which gets this activity and its fields. A static helper swaps a
 * fragment into the screen's container.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.ForgotPasswordClickListener;

import dorlevia.selvorixApp.R;

public class ForgotPassword extends AppCompatActivity {
    public EditText emailInput;
    public Button confirmButton;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotpassword);

        emailInput = findViewById(R.id.edt_mail);
        confirmButton =  findViewById(R.id.bn_confirm);

        // The listener receives the activity, so it can read emailInput and use progressDialog.
        confirmButton.setOnClickListener(new ForgotPasswordClickListener(this));
    }


    /**
     * Has the public View-parameter signature used by layout onClick handlers, and just runs the
     * normal back action.
     */
    public void backpress(View view) {
        onBackPressed();
    }


    /**
     * Unlike the detail screen's version, it calls removeAllViews, which also requests a layout
     * pass, before replacing the container's fragment. The commit is only scheduled, not run at
     * once.
     */
    public static void replaceFragment(ForgotPassword forgotPassword , Fragment fragment) {
        RelativeLayout container = (RelativeLayout) forgotPassword.findViewById(R.id.container);
        container.removeAllViews();
        FragmentManager fragmentManager = forgotPassword.getSupportFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}
