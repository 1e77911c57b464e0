package dorlevia.selvorixApp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;

import b.b.k.i_2;

import c.b.b.x.k;

import a.a.a.a.a_2;

import app.listeners.BestPlaceCloseClickListener;
import app.listeners.BestPlaceErrorListener;
import app.listeners.BestPlaceResponseListener;
import app.model.BestPlaceItem;

import dorlevia.selvorixApp.R;

import java.util.ArrayList;

public class BestPlace_Activity extends i_2 {

    public GridView gridView;
    public ArrayList<BestPlaceItem> bestPlacesList = new ArrayList<>();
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
        // Cancelable, so Back closes the dialog without stopping the request.
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Tạo request API
        String apiUrl = getString(R.string.link) + "api/category";
        Log.e("BestPlace_Activity", "bestplace: " + apiUrl);

        k stringRequest = new k(
                0, // GET
                apiUrl,
                new BestPlaceResponseListener(this),
                new BestPlaceErrorListener(this)
        );

        // Gửi request
        a_2.u0(this).a(stringRequest);
    }
}
