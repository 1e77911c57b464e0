/*
 * Builds the settings screen. It inflates the layout, shows the saved location text or a prompt to
 * set one, and gives six rows click listeners that each open another activity. Each listener keeps
 * a reference to this fragment and uses it as the context and launcher, so all navigation goes
 * through the fragment's startActivity. Nothing here writes preferences; it only reads them once
 * per view creation.
 */
package app.selvorix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.PrefsHelper;

import dorlevia.selvorixApp.R;

public class SettingFragment extends Fragment {

    public String location;
    public TextView mLocationadress;
    /**
     * Only six of these rows get click listeners below; the rest are just looked up.
     */
    public RelativeLayout mLocation, mPopularplace, mCategory, mNearby, mTerms_condition, mAbout, setiing, time, relatabout;
    public WebView web;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment system, which adds the returned
        // view to the container.
        View view = inflater.inflate(R.layout.frag_setting, container, false);

        web = (WebView) view.findViewById(R.id.web);

        mLocation = (RelativeLayout) view.findViewById(R.id.rl_location);
        mLocationadress = (TextView) view.findViewById(R.id.txt_filladress);
        mCategory = (RelativeLayout) view.findViewById(R.id.rl_category);
        mPopularplace = (RelativeLayout) view.findViewById(R.id.rl_populer);
        mNearby = (RelativeLayout) view.findViewById(R.id.nearby);
        mTerms_condition = (RelativeLayout) view.findViewById(R.id.rl_terms_condition);
        mAbout = (RelativeLayout) view.findViewById(R.id.rl_avout);
        setiing = (RelativeLayout) view.findViewById(R.id.seeting);
        time = (RelativeLayout) view.findViewById(R.id.tv_tim);
        relatabout = (RelativeLayout) view.findViewById(R.id.relatv_abouts);

        // Read once per view creation, so a location changed elsewhere shows only after the view
        // is rebuilt.
        location = PrefsHelper.getPreference(getActivity(), "location");
        PrefsHelper.getPreference(getActivity(), "latitude");
        PrefsHelper.getPreference(getActivity(), "latitude");

        // A null value means no location was ever saved, and in that case the prompt string is
        // shown instead.
        if (location != null) {
            mLocationadress.setText(location);
        } else {
            mLocationadress.setText(getString(R.string.locationfirst));
        }

        mLocation.setOnClickListener(new OpenLocationListener(this));

        mNearby.setOnClickListener(new OpenNearbyListener(this));

        mPopularplace.setOnClickListener(new OpenPopularListener(this));

        // The category row opens the best-place screen, not a category list.
        mCategory.setOnClickListener(new OpenBestPlaceListener(this));

        mTerms_condition.setOnClickListener(new OpenTermsListener(this));

        mAbout.setOnClickListener(new OpenAboutListener(this));

        return view;
    }

}
