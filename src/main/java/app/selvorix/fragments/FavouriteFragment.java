/*
 * Builds the favourites screen: inflates the layout, shows a blocking loading dialog and requests
 * the first page of favourites for the user id kept in preferences. FavouriteResponseListener
 * fills the shared items list, sets the adapter and installs a scroll listener. Reaching the
 * bottom of the scroll view calls fetchNextPage, and FavouritePageResponseListener appends that
 * page. nextPageUrl and the loadingBar visibility are the paging state these listeners share. A
 * tap on a row opens the detail screen, and the back button opens MainActivity.
 */
package app.selvorix.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import app.model.FavouriteItem;
import app.ui.ClickRecyclerAdapter;
import app.ui.PrefsHelper;
import com.android.volley.toolbox.StringRequest;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {

    public RecyclerView favouriteList;
    public TextView noFavText;
    /**
     * Every page is appended here, and row taps index into it. The adapter is rebuilt over this
     * same list, so row positions match list order.
     */
    public List<FavouriteItem> items;
    public ProgressDialog progressDialog;
    public NestedScrollView scrollView;
    public ProgressBar loadingBar;

    public String userId;

    public ImageView backButton;


    /**
     * Each response overwrites this with the server's next_page_url. A JSON null reads back as the
     * text "null", which the scroll listeners treat as the last page.
     */
    public String nextPageUrl = "";
    public int pageNumber = 1;


    public FavouriteFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.frag_favourite, container, false);

        noFavText = (TextView) rootView.findViewById(R.id.nofavtext);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.idPBLoading);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.nscrollview);


        favouriteList = (RecyclerView) rootView.findViewById(R.id.recy_favourite);
        // The RecyclerView does not scroll by itself, so the NestedScrollView scrolls and detects
        // the bottom for paging.
        favouriteList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        favouriteList.setLayoutManager(mLayoutManager);
        favouriteList.addOnItemTouchListener(new ClickRecyclerAdapter(getActivity(),new FavouriteItemClickListener(this)));

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        // Shown before the request starts. The first response dismisses it on both the empty and
        // the filled path, and FavouriteErrorListener dismisses it on failure.
        progressDialog.show();
        userId = PrefsHelper.getPreference(getActivity(), "id");
        // The request URL is the base link resource, then "api/listoffavourite/", then the user
        // id.
        String url = getString(R.string.link) + "api/listoffavourite/" + userId;
        Log.e("Main", "jasonparse: " + url);
        items = new ArrayList<>();
        Volley.newRequestQueue(getActivity()).add(
                new StringRequest(Request.Method.GET, url,new FavouriteResponseListener(this), new FavouriteErrorListener(this))

        );

        backButton = (ImageView) rootView.findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        });

        return rootView;
    }

    /**
     * Requests the page at nextPageUrl on a fresh request queue. The caller shows loadingBar
     * first, and the page listener or FavouriteFallbackErrorListener hides it again.
     */
    public static void fetchNextPage(FavouriteFragment fragment) {
        Log.e("Main", "jasonparse: " + fragment.nextPageUrl);
        Volley.newRequestQueue(fragment.getActivity()).add(
                new StringRequest(Request.Method.GET, fragment.nextPageUrl, new FavouritePageResponseListener(fragment),new FavouriteFallbackErrorListener(fragment))
        );
    }

}
