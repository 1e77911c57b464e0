package app.listeners;

import android.util.Log;

import dorlevia.selvorixApp.Activity.CategoryListActivity;

public class CategoryPageErrorListener implements c.b.b.q.a_2 {
    public final CategoryListActivity activity;

    public CategoryPageErrorListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(c.b.b.v error) {
        Log.e("Category_Activty",
                "onErrorResponse: " + error);
        // Closes the progress dialog so a failed next-page request does not leave it showing.
        activity.progressDialog.dismiss();
    }
}
