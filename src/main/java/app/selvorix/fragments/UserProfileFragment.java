/*
 * Shows the stored user's profile, or a sign-in prompt when no user id is stored. When signed in
 * it fills name, phone and email and shows the logout text. When signed out it hides logout and
 * makes the contact area open LoginFragment in the container. onClick serves two purposes: it
 * swaps in LoginFragment for the contact area, and on every call it also installs the logout
 * listener. That listener builds a fresh confirmation dialog on each tap and stores it in
 * Dialogview, which LogoutDismissListener and onDestroy both use. LogoutConfirmListener clears the
 * stored id, so the next build of this view shows the signed-out state.
 */
package app.selvorix.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.PrefsHelper;

import com.makeramen.roundedimageview.RoundedImageView;

import dorlevia.selvorixApp.R;

public class UserProfileFragment extends Fragment implements View.OnClickListener {

    public RoundedImageView mUserImage;
    public RelativeLayout mChef_name_rele, mChef_email_rele, mChef_mobailno_rele;
    public TextView mChef_name, mChef_mobail_no, mChef_email, mLogout;
    public String userId, userName, userPhone, userEmail;
    public LinearLayout cantactus;
    /**
     * Holds the most recent logout dialog and is replaced on each logout tap, so only the latest
     * one can be dismissed through it.
     */
    public Dialog Dialogview;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_userprofile, null);

        mUserImage = (RoundedImageView) view.findViewById(R.id.chef_profile);
        mChef_name_rele = view.findViewById(R.id.rl_name);
        mChef_mobailno_rele = view.findViewById(R.id.rl_mobailNo);
        mChef_email_rele = view.findViewById(R.id.rl_userEmail);
        mChef_name = (TextView) view.findViewById(R.id.txt_user_name);
        mChef_mobail_no = (TextView) view.findViewById(R.id.txt_mobail_no);
        mChef_email = (TextView) view.findViewById(R.id.txt_emailaddress);
        mLogout = (TextView) view.findViewById(R.id.txt_logout);
        cantactus = (LinearLayout) view.findViewById(R.id.li_contects);
        RelativeLayout baserl = (RelativeLayout) view.findViewById(R.id.container);


        // These values are read once per view creation, so a login elsewhere shows only after the
        // view is rebuilt.
        userId = PrefsHelper.getPreference(getActivity(), "id");
        userName = PrefsHelper.getPreference(getActivity(), "name");
        userPhone = PrefsHelper.getPreference(getActivity(), "phone_no");
        userEmail = PrefsHelper.getPreference(getActivity(), "email");
        PrefsHelper.getPreference(getActivity(), "profile_pic");

        // Both a missing id and the literal text "null" count as signed out.
        if (userId != null && !userId.equals("null")) {

            mLogout.setVisibility(View.VISIBLE);
            mChef_name.setText(userName);
            mChef_mobail_no.setText(userPhone);
            mChef_email.setText(userEmail);

            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.user)
                    .error(R.drawable.camera);

        } else {

            mChef_name.setText(getString(R.string.sign_in));
            mChef_email.setText(getString(R.string.Set_your_profile));
            mChef_mobail_no.setText(getString(R.string.enter_mobile));
            mLogout.setVisibility(View.GONE);


            // The contact area reacts to clicks only in the signed-out branch, through this
            // fragment's onClick.
            cantactus.setClickable(true);
            cantactus.setOnClickListener(this);
        }

        // onClick installs the logout listener that opens the confirmation dialog, so the first
        // tap on logout already opens it.
        onClick(mLogout);


        return view;

    }


    /**
     * Called directly from onCreateView with mLogout and by the system for contact-area clicks, so
     * it must work for both views.
     */
    @Override
    public void onClick(View v) {


        // The id check keeps the direct call with mLogout from swapping fragments.
        if (v.getId() == R.id.li_contects) {
            LoginFragment fragment = new LoginFragment();
            // The existing fragment is removed in its own transaction, and the replace below is
            // committed separately.
            if (getFragmentManager().findFragmentById(R.id.container) != null) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(getFragmentManager().findFragmentById(R.id.container));
                fragmentTransaction.commit();
            }
            // Begin the transaction
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Replace the container with the new fragment
            fragmentTransaction.replace(R.id.container, fragment);
            // Execute the changes specified
            fragmentTransaction.commit();

        }

        // Runs on every call, so each contact-area click also sets the logout listener again, and
        // the last one set wins.
        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap, and an older one still showing is no longer
                // reachable through the field.
                Dialogview = new Dialog(getActivity());
                Dialogview.setContentView(R.layout.dialog);
                // A transparent window background lets the dialog layout's own shape show without
                // the default frame.
                Dialogview.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                Dialogview.show();

                Button relecolse = Dialogview
                        .findViewById(R.id.rele_close);
                Button relenotification = Dialogview
                        .findViewById(R.id.rele_submit);

                TextView txt_settingtitle = Dialogview
                        .findViewById(R.id.txt_settingtitle);

                TextView txt_desc = Dialogview
                        .findViewById(R.id.txt_desc);

                txt_settingtitle.setText(getString(R.string.logout));

                // Title and message are set after show(), so the strings appear once the view is
                // updated.
                txt_desc.setText(getString(R.string.are_sure_logout));

                relecolse.setOnClickListener(new LogoutDismissListener(UserProfileFragment.this));

                // The confirm listener gets this fragment for its context and to start
                // MainActivity.
                relenotification.setOnClickListener(new LogoutConfirmListener(UserProfileFragment.this));
            }
        });
    }

    /**
     * Dismissing here stops a dialog that is still showing from outliving the fragment's activity
     * window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Dialogview != null) {
            Dialogview.dismiss();
        }
    }

}
