/*
 * Screen that fetches the category list from the backend and shows it in a grid. onCreate builds
 * the UI, shows a cancelable loading dialog and sends one GET request through a new Volley queue.
 * The success and error listeners receive this activity, and the grid, list and dialog are public
 * fields they can reach. The back button is handled by a separate listener that also receives the
 * activity.
 */
package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.toolbox.Volley;

import app.listeners.BestPlaceCloseClickListener;
import app.listeners.BestPlaceErrorListener;
import app.listeners.BestPlaceResponseListener;
import app.model.BestPlaceItem;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;

public class BestPlace_Activity extends AppCompatActivity {

    public GridView gridView;
    /**
     * Starts empty; nothing in this class fills it.
     */
    public ArrayList<BestPlaceItem> places = new ArrayList<>();
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bestplaces);

        // Khởi tạo UI
        gridView = findViewById(R.id.item_gride);
        ImageView btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(new BestPlaceCloseClickListener(this));

        // Hiển thị ProgressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // Being cancelable, the user can dismiss the dialog while the request is still running.
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Tạo request API
        String apiUrl = getString(R.string.link) + "api/category";
        // The request URL is the base link string resource followed by "api/category".
        Log.e("BestPlace_Activity", "bestplace: " + apiUrl);

        // The request runs asynchronously, so onCreate returns with the dialog still showing until
        // a listener reacts.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                apiUrl,
                new BestPlaceResponseListener(this),
                new BestPlaceErrorListener(this)
        );

        // Gửi request
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
