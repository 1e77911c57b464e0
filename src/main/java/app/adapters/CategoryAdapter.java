package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.CategoryItem2;

import c.d.a.m.x.c.y;

import dorlevia.selvorixApp.R;

import java.util.List;

/**
 * Recycler adapter for category tiles. categories must be non-null, since getItemCount reads its
 * size directly.
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CategoryItem2> categories;
    public c.d.a.q.e_2 requestOptions;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView heading;
        public ImageView image;
        public TextView venues;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_cat);
            this.heading = (TextView) itemView.findViewById(R.id.tv_heding);
            this.venues = (TextView) itemView.findViewById(R.id.tv_venue);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.category, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CategoryItem2 category = this.categories.get(position);
        String headingText = category.heading;
        String imageUrl = category.imageUrl;
        String venueCount = category.venues;
        c.d.a.b_2.d(this.context).j(imageUrl).b().a(this.requestOptions).y(categoryViewHolder.image);
        categoryViewHolder.heading.setText(headingText);
        // Note the two spaces: a count of "5" shows as "5  Venues".
        categoryViewHolder.venues.setText(venueCount + "  Venues");
    }

    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryAdapter(b.l.a.d_2 context, List<CategoryItem2> categories) {
        c.d.a.q.e_2 options = new c.d.a.q.e_2();
        this.requestOptions = options;
        this.context = context;
        this.categories = categories;
        // The options kept for every row are those returned by t. They are built once here and
        // shared by all binds.
        this.requestOptions = options.t(new c.d.a.m.x.c.i_2(), new y(10));
    }
}
