/*
 * Hosts the main screen, a four-tab bar whose tabs swap fragments in R.id.container. onCreate
 * first initializes the Mobile Ads SDK inline, then reads the stored user id from the "id"
 * preference, wires the tabs to onClick and shows a VenueFragment. onClick highlights the chosen
 * tab. For every tab except venue, a null userId shows the login dialog instead of the tab's
 * fragment. The dialog's submit button opens LoginFragment through navigateTo, and each fragment
 * switch goes through showFragment, which puts it on the back stack.
 */
package dorlevia.selvorixApp.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.offline.signal.c22;
import app.offline.signal.c9;
import app.offline.signal.h9;
import app.offline.signal.i22;
import app.offline.signal.j62;
import app.offline.signal.kf;
import app.offline.signal.n22;
import app.offline.signal.o52;
import app.offline.signal.q32;
import app.offline.signal.t42;
import app.offline.signal.u42;
import app.offline.signal.v42;
import app.offline.signal.w42;
import app.offline.signal.wk;
import app.offline.signal.x42;
import app.offline.signal.z52;

import app.selvorix.fragments.VenueFragment;
import app.selvorix.fragments.UserProfileFragment;
import app.selvorix.fragments.SettingFragment;
import app.selvorix.fragments.FavouriteFragment;
import app.selvorix.fragments.LoginFragment;
import app.ui.PrefsHelper;

import dorlevia.selvorixApp.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The second row, rel_login, opens UserProfileFragment for a logged-in user rather than a
     * login screen.
     */
    public RelativeLayout venueTab, loginTab, favouriteTab, settingsTab;
    public ImageView venueIcon, orderIcon, favouriteIcon, settingsIcon;
    public TextView venueLabel, orderLabel, favouriteLabel, settingsLabel;
    /**
     * Read once in onCreate, with null meaning not logged in; a login made afterwards is not seen
     * by onClick until onCreate runs again.
     */
    public String userId;
    public Dialog loginDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Mobile Ads SDK initialization
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        u42 adsManager = u42.a();
        // The lock together with the null check on adsManager.a lets this setup run once per
        // manager instance, across threads and repeated onCreate calls.
        synchronized (u42.f) {
            if (adsManager.a == null) {
                try {
                    if (c9.b == null) {
                        c9.b = new c9();
                    }
                    c9.b.b(this, null);
                    c22 clientFactory = n22.j.b;
                    adsManager.a = (q32) new i22(clientFactory, this).b(this, false);
                    adsManager.a.y5(new x42(adsManager, initListener, null));
                    adsManager.a.m6(new h9());
                    adsManager.a.U();
                    q32 adsService = adsManager.a;
                    t42 initRunnable = new t42(adsManager, this);
                    adsService.o8(null, new ObjectWrapper<>(initRunnable));
                    // The request configuration is only pushed when the child-directed or
                    // under-age tag differs from -1; a failure to push it is logged, and setup
                    // carries on.
                    if (adsManager.c.tagForChildDirectedTreatment != -1 || adsManager.c.tagForUnderAgeOfConsent != -1) {
                        RequestConfiguration requestConfiguration = adsManager.c;
                        try {
                            adsManager.a.N3(new o52(requestConfiguration));
                        } catch (RemoteException e) {
                            kf.z2("Unable to set request configuration parcel.", e);
                        }
                    }
                    j62.a(this);
                    z52<Boolean> initFlag = j62.j2;
                    // When the flag is false, the version string picks the path. A version not
                    // ending in "0", e.g. one ending in "1", logs that initialization is
                    // unavailable, sets adsManager.d and posts a w42 built from initListener. A
                    // RemoteException while reading the version counts as ending in "0", so
                    // nothing more happens.
                    if (!n22.j.f.a(initFlag).booleanValue()) {
                        boolean versionEndsWithZero;
                        try {
                            versionEndsWithZero = adsManager.a.X7().endsWith("0");
                        } catch (RemoteException e) {
                            kf.h3("Unable to get version string.");
                            versionEndsWithZero = true;
                        }
                        if (!versionEndsWithZero) {
                            kf.h3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.d = new v42(adsManager);
                            wk.b.post(new w42(adsManager, initListener));
                        }
                    }
                } catch (RemoteException e) {
                    // Any RemoteException during setup is logged, and onCreate goes on to build
                    // the views.
                    kf.N2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        userId = PrefsHelper.getPreference(MainActivity.this, "id");

        venueTab = findViewById(R.id.rel_venue);
        loginTab = findViewById(R.id.rel_login);
        favouriteTab = findViewById(R.id.rel_favourite);
        settingsTab = findViewById(R.id.rel_settings);

        venueIcon = findViewById(R.id.img_vanue);
        orderIcon = findViewById(R.id.img_order);
        favouriteIcon = findViewById(R.id.img_favourite);
        settingsIcon = findViewById(R.id.img_settings);

        venueLabel = findViewById(R.id.txt_venu);
        orderLabel = findViewById(R.id.txt_order);
        favouriteLabel = findViewById(R.id.txt_favourite);
        settingsLabel = findViewById(R.id.txt_settings);

        venueTab.setOnClickListener(this);
        loginTab.setOnClickListener(this);
        favouriteTab.setOnClickListener(this);
        settingsTab.setOnClickListener(this);

        VenueFragment rateFragment = new VenueFragment();
        // A fragment already in the container, such as one restored after the activity is
        // recreated, is removed first so only the new VenueFragment remains. This first screen is
        // not put on the back stack, so back from it leaves the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
            fragmentTransaction1.remove(getSupportFragmentManager().findFragmentById(R.id.container));
            fragmentTransaction1.commit();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, rateFragment);
        fragmentTransaction.commit();
    }

    /**
     * Static entry that lets code holding a MainActivity switch the shown fragment; it delegates
     * to showFragment.
     */
    public static void navigateTo(MainActivity mainActivity, Fragment fragment) {
        mainActivity.showFragment(fragment);
    }

    public final void showFragment(Fragment fragment){
        // Replaces whatever the container holds, and the back-stack entry lets back restore the
        // previous fragment; tab icons and labels change only in onClick, not here.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // Add the transaction to the back stack without a name
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    //Wishlist need login alert
    public final void showLoginDialog() {
        // Built anew on every call and kept in loginDialog so the button listeners dismiss this
        // instance. It cannot be cancelled, so only its two buttons close it. The transparent
        // window background lets the dialog layout's own shape show.
        loginDialog = new Dialog(MainActivity.this);
        loginDialog.setCancelable(false);
        loginDialog.setContentView(R.layout.dialog);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loginDialog.show();

        Button rele_close = (Button) loginDialog.findViewById(R.id.rele_close);
        Button rele_submit = (Button) loginDialog.findViewById(R.id.rele_submit);
        TextView txt_settingtitle = (TextView) loginDialog.findViewById(R.id.txt_settingtitle);
        TextView txt_desc = (TextView) loginDialog.findViewById(R.id.txt_desc);
        txt_desc.setTextDirection(View.TEXT_DIRECTION_LTR);

        txt_settingtitle.setText(R.string.warning);
        txt_desc.setText(getString(R.string.need_login_for_wish));
        rele_close.setTextColor(Color.BLACK);
        rele_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        rele_submit.setTextColor(Color.BLACK);
        rele_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen on the back stack and then closes the dialog.
                LoginFragment newFragment = new LoginFragment();
                navigateTo(MainActivity.this, newFragment);
                loginDialog.dismiss();
            }
        });
    }

    // Main navigation switcher
    @Override
    public void onClick(View view) {
        // Each case gives its own tab the active icon and a black label, and resets the other
        // three to plain icons with light_blue labels. Venue always opens its fragment. The other
        // three tabs need a non-null userId; otherwise the login dialog appears while the tab
        // stays highlighted.
        switch (view.getId()) {
            case R.id.rel_venue:
                venueIcon.setImageResource(R.drawable.active_venue);
                orderIcon.setImageResource(R.drawable.orders);
                favouriteIcon.setImageResource(R.drawable.favourites);
                settingsIcon.setImageResource(R.drawable.setting);
                venueLabel.setTextColor(getResources().getColor(R.color.black));
                orderLabel.setTextColor(getResources().getColor(R.color.light_blue));
                favouriteLabel.setTextColor(getResources().getColor(R.color.light_blue));
                settingsLabel.setTextColor(getResources().getColor(R.color.light_blue));
                VenueFragment homeFragment=new VenueFragment();
                showFragment(homeFragment);
                break;
            case R.id.rel_login:
                venueIcon.setImageResource(R.drawable.venue);
                orderIcon.setImageResource(R.drawable.active_orders);
                favouriteIcon.setImageResource(R.drawable.favourites);
                settingsIcon.setImageResource(R.drawable.setting);
                venueLabel.setTextColor(getResources().getColor(R.color.light_blue));
                orderLabel.setTextColor(getResources().getColor(R.color.black));
                favouriteLabel.setTextColor(getResources().getColor(R.color.light_blue));
                settingsLabel.setTextColor(getResources().getColor(R.color.light_blue));
                if (userId==null){
                    showLoginDialog();
                }else {
                    UserProfileFragment userProfileFragment=new UserProfileFragment();
                    showFragment(userProfileFragment);
                }
                break;
            case R.id.rel_favourite:
                venueIcon.setImageResource(R.drawable.venue);
                orderIcon.setImageResource(R.drawable.orders);
                favouriteIcon.setImageResource(R.drawable.active_favourites);
                settingsIcon.setImageResource(R.drawable.setting);
                venueLabel.setTextColor(getResources().getColor(R.color.light_blue));
                orderLabel.setTextColor(getResources().getColor(R.color.light_blue));
                favouriteLabel.setTextColor(getResources().getColor(R.color.black));
                settingsLabel.setTextColor(getResources().getColor(R.color.light_blue));
                if (userId==null){
                    showLoginDialog();
                }else {
                    FavouriteFragment favouriteFragment=new FavouriteFragment();
                    showFragment(favouriteFragment);
                }
                break;
            case R.id.rel_settings:
                venueIcon.setImageResource(R.drawable.venue);
                orderIcon.setImageResource(R.drawable.orders);
                favouriteIcon.setImageResource(R.drawable.favourites);
                settingsIcon.setImageResource(R.drawable.active_setting);
                venueLabel.setTextColor(getResources().getColor(R.color.light_blue));
                orderLabel.setTextColor(getResources().getColor(R.color.light_blue));
                favouriteLabel.setTextColor(getResources().getColor(R.color.light_blue));
                settingsLabel.setTextColor(getResources().getColor(R.color.black));
                if (userId==null){
                    showLoginDialog();
                }else {
                    SettingFragment settingsFragment=new SettingFragment();
                    showFragment(settingsFragment);
                }
                break;
        }
    }
}
