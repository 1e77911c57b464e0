package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.ImageItem;

import com.bumptech.glide.Glide;

import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.R;

import java.util.ArrayList;

/**
 * Holds the image list and an inflater built from the activity; the page count is the list size,
 * so an empty list gives zero pages. Each page is an ImageView that Glide fills from the item's
 * image URL.
 */
public class ImagePagerAdapter extends PagerAdapter {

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
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageView = (ImageView) inflater.inflate(R.layout.pager_image, container, false);
        imageView.setOnClickListener(new EmptyClickListener(this));
        Glide.with(context).load(images.get(position).image).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
