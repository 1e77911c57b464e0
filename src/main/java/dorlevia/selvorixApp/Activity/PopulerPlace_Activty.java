/*
 * Shows a vertical list of popular places loaded by one GET request to api/popularplace, sent in
 * onCreate through a new Volley queue while a cancelable progress dialog is showing. The reply and
 * any error go to listener objects built with this activity. Row taps go through a touch listener,
 * and the back icon has its own listener. The static setupAdapter attaches the adapter over items
 * and the scroll listener. The fields are public, and each listener receives the activity itself.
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import app.adapters.PopularPlaceAdapter;
import app.ui.ClickRecyclerAdapter;
import app.listeners.PopularPlaceBackListener;
import app.listeners.PopularPlaceErrorListener;
import app.listeners.PopularPlaceItemClickListener;
import app.listeners.PopularPlaceResponseListener;
import app.listeners.PopularPlaceScrollListener;
import app.model.PopularPlaceItem;

import com.android.volley.toolbox.Volley;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing popular places from the api/popularplace endpoint. The list and scroll handling are
 * attached in setupAdapter, not in onCreate.
 */
public class PopulerPlace_Activty extends AppCompatActivity {
    public RequestQueue requestQueue;
    public StringRequest stringRequest;

    public RecyclerView recyclerView;
    public PopularPlaceAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * setupAdapter passes this list object to the adapter, so assigning a new list to the field
     * afterwards does not change what the adapter was given.
     */
    public List<PopularPlaceItem> items = new ArrayList<>();


    public NestedScrollView scrollView;
    public ProgressBar progressBar;

    /**
     * Paging state, starting at page 1 with an empty URL; nothing in this class changes either
     * value.
     */
    public int page = 1;
    public String pageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_populer_place);
        recyclerView = findViewById(R.id.rcylerview_populer);
        LinearLayoutManager llm9 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm9);
        // Taps on rows are caught by this touch listener rather than by the adapter, and are
        // handed to PopularPlaceItemClickListener, which receives the activity.
        recyclerView.addOnItemTouchListener(new ClickRecyclerAdapter(this, new PopularPlaceItemClickListener(this)));

        ImageView back = findViewById(R.id.back);

        progressBar = findViewById(R.id.idPBLoading);
        scrollView = findViewById(R.id.nscrollview);


        back.setOnClickListener(new PopularPlaceBackListener(this));

        // The dialog is shown before the request is queued, and nothing in this class dismisses
        // it. Being cancelable, it can also be closed with Back while the request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Nothing is inserted between the link string and the path, so the link must end with a
        // separator: a link of "X/" gives "X/api/popularplace".
        String makeurl = getString(R.string.link) + "api/popularplace";

        Log.e("PopulerPlace_Activty", "getdatas: " + makeurl);

        // Each creation of the activity builds its own request queue.
        requestQueue = Volley.newRequestQueue(this);
        stringRequest = new StringRequest(Request.Method.GET, makeurl, new PopularPlaceResponseListener(this),
                new PopularPlaceErrorListener(this));
        requestQueue.add(stringRequest);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The adapter is built over items itself, so that list must hold the data to show.
     */
    public static void setupAdapter(PopulerPlace_Activty populerPlace_activty) {
        // The adapter is built with the activity as context and the current items list.
        populerPlace_activty.adapter = new PopularPlaceAdapter(populerPlace_activty,populerPlace_activty.items);
        populerPlace_activty.recyclerView.setAdapter(populerPlace_activty.adapter);
        // Scroll events of the NestedScrollView, not of the RecyclerView, drive the scroll
        // listener.
        populerPlace_activty.scrollView.setOnScrollChangeListener(new PopularPlaceScrollListener(populerPlace_activty));
    }
}
