/*
 * Screen that lists the places in one category, whose id arrives as the "item_id" intent extra.
 * onCreate builds the vertical RecyclerView, shows a cancelable loading dialog and sends one GET
 * to the base link plus "api/getitem/" plus that id. The response and error listeners receive this
 * activity. Its state is kept in public mutable fields: the item list, adapter, paging values,
 * progress bar and request. refreshAdapter binds the items to a fresh adapter and attaches the
 * row-click and scroll listeners.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.toolbox.Volley;

import app.adapters.CategoryListAdapter;
import app.listeners.CategoryBackListener;
import app.listeners.CategoryPlaceClickListener;
import app.listeners.CategoryListErrorListener;
import app.listeners.CategoryListResponseListener;
import app.listeners.CategoryScrollListener;
import app.model.CategoryPlaceItem;
import app.ui.ClickRecyclerAdapter;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListActivity extends AppCompatActivity {

    /**
     * Backing list that refreshAdapter hands to the adapter.
     */
    public List<CategoryPlaceItem> items = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    public TextView noItemsText;
    public CategoryListAdapter adapter;
    public String categoryId;
    /**
     * Public state with initial values (empty search text, page 1, empty next-page URL), exposed
     * alongside the request and progress bar.
     */
    public String searchText = "";
    public int page = 1;
    public NestedScrollView scrollView;
    public ProgressBar progressBar;
    public StringRequest request;
    public String nextPageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        // Ánh xạ UI
        categoryId = getIntent().getStringExtra("item_id");
        noItemsText = findViewById(R.id.noplacestext);
        recyclerView = findViewById(R.id.rcylerview_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        progressBar = findViewById(R.id.idPBLoading);
        scrollView = findViewById(R.id.nscrollview);
        ImageView btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(new CategoryBackListener(this));

        // Hiển thị progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Tạo request API
        String url = getString(R.string.link) + "api/getitem/" + categoryId;
        Log.e("Category_Activty", "getdatas: " + url);
        // The queue is stored in a field, unlike in BestPlace_Activity, so the same queue stays
        // reachable from outside onCreate.
        requestQueue = Volley.newRequestQueue(this);
        request = new StringRequest(Request.Method.GET, url,
                new CategoryListResponseListener(this),
                new CategoryListErrorListener(this)
        );
        requestQueue.add(request);
    }

    /**
     * Static and taking the activity as a parameter, so it can be called by code that holds only
     * the activity reference.
     */
    public static void refreshAdapter(CategoryListActivity activity) {
        // Gán adapter vào RecyclerView
        activity.adapter = new CategoryListAdapter(activity, activity.items);
        // A new adapter is created over the same items list each time, replacing any earlier one
        // on the RecyclerView.
        activity.recyclerView.setAdapter(activity.adapter);

        // Xử lý sự kiện click từng item
        activity.recyclerView.addOnItemTouchListener(new ClickRecyclerAdapter(activity, new CategoryPlaceClickListener(activity)));

        // Xử lý sự kiện scroll
        activity.scrollView.setOnScrollChangeListener(new CategoryScrollListener(activity));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
