/*
 * Builds a report form with four MyCheckBox options, a free-text field and a submit button,
 * reading the reported entry's id and item_id from preferences. Each checkbox and the submit
 * button get their own listener built with the activity. The reasons list starts empty. The static
 * showMessageDialog shows a title and a message with a single cancel button, whose listener
 * receives the dialog and the title.
 */
package dorlevia.selvorixApp.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import app.ui.ProgressHolder;
import app.ui.PrefsHelper;
import app.listeners.ReportSpamAddressOptionListener;
import app.listeners.ReportSpamBackClickListener;
import app.listeners.ReportSpamDismissListener;
import app.listeners.ReportSpamPhoneOptionListener;
import app.listeners.ReportSpamPlaceClosedOptionListener;
import app.listeners.ReportSpamProductIncorrectOptionListener;
import app.listeners.ReportSubmitClickListener;

import dorlevia.selvorixApp.R;
import dorlevia.selvorixApp.util.MyCheckBox;

import java.util.ArrayList;

public class ReportSpamActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the dialog context in showMessageDialog, so that method
     * needs onCreate to have run; before that the field is null.
     */
    public ReportSpamActivity activity;
    public String userId;
    /**
     * reportId comes from the "id" preference and itemId from "item_id". userId is not assigned
     * anywhere in this class.
     */
    public String reportId;
    public String itemId;
    public MyCheckBox addressCheckBox, phoneCheckBox, placeClosedCheckBox, productIncorrectCheckBox;
    /**
     * Public and empty at start, and the activity is handed to every option listener.
     */
    public ArrayList<String> reasons = new ArrayList<>();
    public EditText infoEdit;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_spam);
        // PrefsHelper reads these values from stored preferences, so they reflect whatever was
        // last saved under those keys.
        reportId = PrefsHelper.getPreference(this, "id");
        itemId = PrefsHelper.getPreference(this, "item_id");

        activity = this;

        // builds a Gson instance with the default settings and one registered factory; the result is not kept
        new GsonBuilder().registerTypeAdapterFactory(ProgressHolder.numberAdapterFactory).create();


        // builds an HTTP client with an extra interceptor; the result is not kept
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder build = defaultClient.newBuilder();
        com.androidnetworking.interceptors.HttpLoggingInterceptor interceptor = new com.androidnetworking.interceptors.HttpLoggingInterceptor();
        build.addInterceptor(interceptor);
        build.build();


        PrefsHelper.getPreference(this, "userID");


        phoneCheckBox = findViewById(R.id.chk_phonnumber);
        addressCheckBox = findViewById(R.id.chk_address);
        placeClosedCheckBox = findViewById(R.id.chk_placeclosed);



        infoEdit = findViewById(R.id.edt_info);
        infoEdit.clearFocus();


        ImageView back =  findViewById(R.id.btn_back);
        back.setOnClickListener(new ReportSpamBackClickListener(this));


        productIncorrectCheckBox = findViewById(R.id.chk_productincorrect);
        submitButton= findViewById(R.id.btn_submit);


        // Each option has its own listener class, all built with the same activity.
        phoneCheckBox.setOnClickListener(new ReportSpamPhoneOptionListener(this));
        addressCheckBox.setOnClickListener(new ReportSpamAddressOptionListener(this));
        productIncorrectCheckBox.setOnClickListener(new ReportSpamProductIncorrectOptionListener(this));
        placeClosedCheckBox.setOnClickListener(new ReportSpamPlaceClosedOptionListener(this));
        // Submission is left to ReportSubmitClickListener, which gets the activity and so the
        // fields above.
        submitButton.setOnClickListener(new ReportSubmitClickListener(this));

            }


    public static void showMessageDialog(ReportSpamActivity reportSpamActivity, String title, String message) {
        // The dialog's context is the stored activity field rather than the parameter itself; both
        // refer to the same object once onCreate has run.
        Dialog dialog = new Dialog(reportSpamActivity.activity);
        dialog.setContentView(R.layout.dialog);
        // Not cancelable, so Back and taps outside do not close it; only the close button's
        // listener can.
        dialog.setCancelable(false);
        // The window's own background is made transparent so only the layout's drawn shape is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button releClose = dialog.findViewById(R.id.rele_close);
        Button releSubmit = dialog.findViewById(R.id.rele_submit);
        TextView textView = dialog.findViewById(R.id.txt_settingtitle);
        TextView dialogDescription = dialog.findViewById(R.id.txt_desc);
        // The views are found after setContentView, so filling them in after show still updates
        // the visible dialog.
        dialog.show();
        textView.setText(title);
        dialogDescription.setText(message);
        releClose.setText(reportSpamActivity.getString(R.string.cancel));
        // The shared dialog layout has two buttons; here the submit one is hidden, leaving cancel
        // as the only action.
        releSubmit.setVisibility(View.GONE);
        releClose.setOnClickListener(new ReportSpamDismissListener(reportSpamActivity, dialog, title));
    }
}
