/*
 * Feeds BestPlaceItem entries to a list view, one row per item, through the BaseAdapter contract.
 * The list calls getCount for the row total and getView for each row. getView reuses a recycled
 * row view when one is passed in, then fills in a heading, a venue count and an image that Glide
 * loads from the item's URL.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BestPlaceItem;

import dorlevia.selvorixApp.Activity.BestPlace_Activity;
import dorlevia.selvorixApp.R;

import java.util.ArrayList;

public class BestPlaceAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<BestPlaceItem> places;

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public int getCount() {
        return this.places.size();
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A row is inflated only when no recycled view is passed in; with attachToRoot false,
            // the list itself adds the row to the parent.
            view = LayoutInflater.from(this.context).inflate(R.layout.adpter_bestplace, parent, false);
        }
        ImageView image = (ImageView) view.findViewById(R.id.iv_bestcat);
        TextView venues = (TextView) view.findViewById(R.id.tv_venue);
        TextView heading = (TextView) view.findViewById(R.id.tv_itemheding);
        BestPlaceItem p = this.places.get(position);
        String headingText = p.name;
        String venueCount = p.venueCount;
        String imageUrl = p.imageUrl;
        heading.setText(headingText);
        // A count of "12" reads "12 Venues"; a null count reads "null Venues".
        venues.setText(venueCount + " Venues");
        // With a null or empty URL no load starts, so a reused row keeps the image it showed
        // before.
        if (imageUrl != null && imageUrl.length() > 0) {
            com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().into(image);
        }
        return view;
    }

    public BestPlaceAdapter(BestPlace_Activity context, ArrayList<BestPlaceItem> places) {
        this.context = context;
        this.places = places;
    }
}
