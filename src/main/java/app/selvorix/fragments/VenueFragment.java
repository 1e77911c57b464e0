/*
 * Builds the venue home screen and starts its three data loads. It reads the saved location,
 * latitude and longitude, and puts the location into the search box whose listeners are already
 * attached. It sets up one vertical and two horizontal lists, each with a click adapter. It then
 * sends three Volley GET requests (category, popular places, nearby places), each on its own
 * queue, with a response and an error listener that both receive this fragment. The public lists,
 * queues and pDialog are the state those listeners share with this fragment. The requests run in
 * parallel, so the order of their responses is not fixed.
 */
package app.selvorix.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem;
import app.model.NearbyPlaceItem;
import app.model.PopularPlaceItem;
import app.ui.ClickRecyclerAdapter;
import app.ui.PrefsHelper;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

public class VenueFragment extends Fragment {

    /**
     * Taken from preferences on each view creation, and any of them may be null if never saved.
     */
    public String latitude, longitude, location;

    public RecyclerView categoryList, subcategoryList, nearbyList;

    public com.android.volley.RequestQueue categoryQueue, nearbyQueue, POpulerQueue;

    public TextView mPopulerText, mTargetpopulerplace, mSeeAll;
    public EditText mSearch_text;


    public ImageView clear_search_iv;

    public ProgressDialog pDialog;

    /**
     * Public so the response listeners can fill them, and they outlive a rebuilt view as long as
     * the fragment instance stays.
     */
    public List<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
    public List<PopularPlaceItem> popularItems = new ArrayList<PopularPlaceItem>();
    public List<NearbyPlaceItem> nearbyItems = new ArrayList<NearbyPlaceItem>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_vanue, container, false);
        location = PrefsHelper.getPreference(v.getContext(), "location");
        latitude = PrefsHelper.getPreference(v.getContext(), "latitude");
        longitude = PrefsHelper.getPreference(v.getContext(), "longitude");


        categoryList = v.findViewById(R.id.rec_category);
        subcategoryList = v.findViewById(R.id.rec_subcategory);
        nearbyList = v.findViewById(R.id.rec_nearby);
        mSearch_text = v.findViewById(R.id.edt_search_text);
        clear_search_iv = v.findViewById(R.id.iv_clear_text);
        mSeeAll = v.findViewById(R.id.tv_seeall);
        mTargetpopulerplace = v.findViewById(R.id.tv_seall_pop);
        mPopulerText = v.findViewById(R.id.tv_seeall_near);

        mPopulerText.setOnClickListener(new OpenNearbyFromVenueListener(this));

        mTargetpopulerplace.setOnClickListener(new PopularPlaceClickListener(this));

        mSeeAll.setOnClickListener(new BestPlaceClickListener(this));

        clear_search_iv.setOnClickListener(new ClearSearchClickListener(this));

        mSearch_text.setOnEditorActionListener(new SearchEditorActionListener(this));

        mSearch_text.setOnTouchListener(new LocationTouchListener(this));

        // The watcher is added before the setText below, so it also sees the initial location
        // text.
        mSearch_text.addTextChangedListener(new SearchTextWatcher(this));

        String locationone = location;

        // A null location leaves the box empty, because TextView treats null text as empty.
        mSearch_text.setText(locationone);

        // With nested scrolling off, this list does not send its scroll gestures to a scrolling
        // parent as nested scrolls.
        nearbyList.setNestedScrollingEnabled(false);

        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        nearbyList.setLayoutManager(llm2);
        // Taps on nearby rows are detected by ClickRecyclerAdapter and passed to
        // NearbyItemClickListener.
        nearbyList.addOnItemTouchListener(new ClickRecyclerAdapter(getActivity(), new NearbyItemClickListener(this)));


        // Laid out horizontally and left to right, since reverseLayout is false.
        LinearLayoutManager mlmsubcategory = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        subcategoryList.setLayoutManager(mlmsubcategory);
        subcategoryList.addOnItemTouchListener(new ClickRecyclerAdapter(getActivity(), new FeaturedItemClickListener(this)));


        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        categoryList.setLayoutManager(llm1);
        categoryList.addOnItemTouchListener(new ClickRecyclerAdapter(getActivity(), new CategoryItemClickListener(this)));

        // Cleared because the field survives view rebuilds, and without this a second load would
        // append duplicate categories.
        categoryItems.clear();

        // The link string is used as the prefix as is, so it must end with a separator for
        // "api/category" to join into a path.
        String categoryUrl = getString(R.string.link) + "api/category";
        Log.e("Main", "jasonparse: " + categoryUrl);

        // Volley.newRequestQueue creates and starts a separate queue for each request type.
        categoryQueue = Volley.newRequestQueue(getActivity());

        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(Request.Method.GET, categoryUrl, new CategoryResponseListener(this), new ToastErrorListener(this));

        categoryQueue.add(stringRequest);

        String popularUrl = getString(R.string.link) + "api/popularplace";
        Log.e("Main", "jasonparse: " + popularUrl);


        // Replaced with a new list rather than cleared, so holders of the old list keep its old
        // contents.
        popularItems = new ArrayList<>();

        POpulerQueue = Volley.newRequestQueue(getActivity());

        com.android.volley.toolbox.StringRequest stringRequest2 = new com.android.volley.toolbox.StringRequest(Request.Method.GET, popularUrl, new PopularPlaceResponseListener(this), new LogToastErrorListener(this));

        POpulerQueue.add(stringRequest2);

        // Shown just before the nearby request and left in the public field for the listeners to
        // reach.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading");
        pDialog.show();

        // Null coordinates are joined as text, giving "lat=null&long=null".
        String nearbyUrl = getString(R.string.link) + "api/nearbyplace?lat=" + latitude + "&long=" + longitude;
        Log.e("Main", "nearbyplace: " + nearbyUrl);

        nearbyItems = new ArrayList<>();

        nearbyQueue = Volley.newRequestQueue(getActivity());

        // HomeResponseListener handles the nearby reply and EmptyErrorListener handles its
        // failure.
        com.android.volley.toolbox.StringRequest stringRequest1 = new com.android.volley.toolbox.StringRequest(Request.Method.GET, nearbyUrl, new HomeResponseListener(this), new EmptyErrorListener(this));

        nearbyQueue.add(stringRequest1);

        return v;
    }

}
