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

import b.b.k.i_2;

import c.g.d.a0;
import c.g.d.c0.o;
import c.g.d.c_2;
import c.g.d.j_2;
import c.g.d.x;

import h.w;

import app.helpers.AdapterFactoryHolder;
import app.helpers.PrefsHelper;
import app.listeners.ReportSpamAddressClickListener;
import app.listeners.ReportSpamBackClickListener;
import app.listeners.ReportSpamDismissListener;
import app.listeners.ReportSpamPhoneClickListener;
import app.listeners.ReportSpamPlaceClosedClickListener;
import app.listeners.ReportSpamProductClickListener;
import app.listeners.ReportSubmitClickListener;

import dorlevia.selvorixApp.R;
import dorlevia.selvorixApp.util.MyCheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Screen for reporting a listing. Four checkboxes, the info field and the submit button each get
 * their own listener, and submitting is handled by ReportSubmitClickListener.
 */
public class ReportSpamActivity extends i_2 {
    public ReportSpamActivity activity;
    public String userId;
    public String reportId;
    public String itemId;
    public MyCheckBox addressCheckBox, phoneCheckBox, placeClosedCheckBox, productIncorrectCheckBox;
    public ArrayList<String> reasons = new ArrayList<>();
    public EditText infoEdit;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_spam);
        // Both ids are read from preferences, so they must be saved before this screen opens.
        reportId = PrefsHelper.get(this, "id");
        itemId = PrefsHelper.get(this, "item_id");

        // Static helpers such as showMessageDialog reach the Context through this field.
        activity = this;

        // builds a j_2 instance with the default settings and one registered factory; the result is not kept
        o excluder = o.h;
        x longPolicy = x.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<a0> factories = new ArrayList<>();
        ArrayList<a0> hierarchyFactories = new ArrayList<>();
        factories.add(AdapterFactoryHolder.factory);
        int size = factories.size();
        // With one factory and no hierarchy factories, capacity is 0 + 1 + 3 = 4. This only sets
        // the initial size, and the list grows if needed.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<a0> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversing puts factories added later ahead of earlier ones; with a single factory the
        // order stays the same.
        Collections.reverse(allFactories);
        ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        new j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);


        // builds an HTTP client with an extra interceptor; the result is not kept
        w defaultClient = new w(new w.b_2());
        // The builder starts from the default client's settings, so the interceptor is added on
        // top of them.
        w.b_2 build = new w.b_2(defaultClient);
        c.c.e.c_2 interceptor = new c.c.e.c_2();
        build.e.add(interceptor);
        new w(build);


        PrefsHelper.get(this, "userID");


        phoneCheckBox = findViewById(R.id.chk_phonnumber);
        addressCheckBox = findViewById(R.id.chk_address);
        placeClosedCheckBox = findViewById(R.id.chk_placeclosed);



        infoEdit = findViewById(R.id.edt_info);
        infoEdit.clearFocus();


        ImageView back =  findViewById(R.id.btn_back);
        back.setOnClickListener(new ReportSpamBackClickListener(this));


        productIncorrectCheckBox = findViewById(R.id.chk_productincorrect);
        submitButton= findViewById(R.id.btn_submit);


        phoneCheckBox.setOnClickListener(new ReportSpamPhoneClickListener(this));
        addressCheckBox.setOnClickListener(new ReportSpamAddressClickListener(this));
        productIncorrectCheckBox.setOnClickListener(new ReportSpamProductClickListener(this));
        placeClosedCheckBox.setOnClickListener(new ReportSpamPlaceClosedClickListener(this));
        submitButton.setOnClickListener(new ReportSubmitClickListener(this));

            }


    /**
     * Shows a message dialog that cannot be cancelled, so only the close button dismisses it. The
     * submit button is hidden, and the title goes to the dismiss listener.
     */
    public static void showMessageDialog(ReportSpamActivity reportSpamActivity, String title, String message) {
        Dialog dialog = new Dialog(reportSpamActivity.activity);
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button releClose = dialog.findViewById(R.id.rele_close);
        Button releSubmit = dialog.findViewById(R.id.rele_submit);
        TextView textView = dialog.findViewById(R.id.txt_settingtitle);
        TextView dialogDescription = dialog.findViewById(R.id.txt_desc);
        // Texts are set after show(); this works because setContentView has already inflated the
        // views looked up above.
        dialog.show();
        textView.setText(title);
        dialogDescription.setText(message);
        releClose.setText(reportSpamActivity.getString(R.string.cancel));
        releSubmit.setVisibility(View.GONE);
        releClose.setOnClickListener(new ReportSpamDismissListener(reportSpamActivity, dialog, title));
    }
}
