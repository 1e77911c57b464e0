package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.models.ImageItem;

import dorlevia.selvorixApp.Activity.DetailActivity;

import java.util.ArrayList;

/**
 * Holds the image list and an inflater built from the activity; the page count is the list size,
 * so an empty list gives zero pages.
 */
public class ImagePagerAdapter extends b.w.a.a_2 {

    public LayoutInflater inflater;
    public ArrayList<ImageItem> images;
    public ImageView imageView;
    public Context context;


    public ImagePagerAdapter(DetailActivity activity, ArrayList<ImageItem> imageList) {
        this.context = activity;
        this.images = imageList;
        inflater = LayoutInflater.from(activity);

    }

    @Override
    public int a() {
        return images.size();
    }

}
