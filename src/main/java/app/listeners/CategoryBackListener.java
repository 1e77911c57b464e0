/*
 * Closes the category list screen on click by calling finish on the CategoryListActivity it was
 * built with.
 */
package app.listeners;

import android.view.View;

import dorlevia.selvorixApp.Activity.CategoryListActivity;

public class CategoryBackListener implements View.OnClickListener {
    public final CategoryListActivity activity;

    public CategoryBackListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
