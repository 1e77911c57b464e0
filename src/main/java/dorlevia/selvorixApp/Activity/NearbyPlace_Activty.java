/*
 * Fetches nearby places from the app's server for the coordinates saved under the "latitude" and
 * "longitude" preferences and lists them vertically. onCreate wires the list, back button and a
 * loading dialog, then sends one GET request. Its response goes to NearbyPlaceLoadResponseListener
 * and its error to NearbyPlaceLoadErrorListener, while setupList binds an adapter over places and
 * attaches the scroll listener.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.NearbyCloseClickListener;
import app.listeners.NearbyPlaceLoadResponseListener;
import app.listeners.NearbyPlaceLoadErrorListener;
import app.listeners.NearbyPlaceItemClickListener;
import app.listeners.NearbyScrollListener;
import app.adapters.NearbyPlaceAdapter;
import app.model.NearbyPlaceItem;
import app.ui.ClickRecyclerAdapter;
import app.ui.PrefsHelper;

import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlace_Activty extends AppCompatActivity {
    public RecyclerView placesList;
    public String latitude, longitude;

    /**
     * Handed as the same list object to the adapter in setupList.
     */
    public List<NearbyPlaceItem> places = new ArrayList<>();
    public NestedScrollView scrollView;
    public ProgressBar loadingBar;
    /**
     * Starts at page 1; query starts empty.
     */
    public int page=1;
    public String query="";
    public ProgressDialog progressDialog;

    /**
     * Static so listeners can call it with the activity. Needs placesList and scrollView already
     * set.
     */
    public static void setupList (NearbyPlace_Activty activity){
        NearbyPlaceAdapter adapter = new NearbyPlaceAdapter(activity, activity.places);
        activity.placesList.setAdapter(adapter);
        activity.scrollView.setOnScrollChangeListener(new NearbyScrollListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_place);
        placesList =findViewById(R.id.rcylerview_nearby);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        placesList.setLayoutManager(linearLayoutManager);
        // Item taps go through ClickRecyclerAdapter to NearbyPlaceItemClickListener with this
        // activity.
        placesList.addOnItemTouchListener(new ClickRecyclerAdapter(this, new NearbyPlaceItemClickListener(this)));


        ImageView back =findViewById(R.id.back);
        loadingBar =findViewById(R.id.idPBLoading);
        scrollView =findViewById(R.id.nscrollview);

        back.setOnClickListener(new NearbyCloseClickListener(this));

        PrefsHelper.getPreference(NearbyPlace_Activty.this, "location");
        latitude = PrefsHelper.getPreference(NearbyPlace_Activty.this, "latitude");
        longitude = PrefsHelper.getPreference(NearbyPlace_Activty.this, "longitude");


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.show();

        // The stored coordinate strings are inserted as they are, without encoding, e.g.
        // "api/nearbyplace?lat=12.97&long=77.59" appended to the base link resource.
        String link = this.getString(R.string.link) + "api/nearbyplace?" + "lat=" + latitude + "&" + "long=" + longitude;
        Log.e("NearbyPlace_Activty", "nearbyplace: " + link);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, link, new NearbyPlaceLoadResponseListener(this), new NearbyPlaceLoadErrorListener(this));
        // A new Volley queue is created for this request; the call returns at once, and the
        // listeners run when the response or error arrives.
        Volley.newRequestQueue(NearbyPlace_Activty.this).add(stringRequest);

    }

}
