package app.listeners;

import android.util.Log;
import android.view.View;

import dorlevia.selvorixApp.Activity.CategoryListActivity;

public class CategoryPageErrorListener implements com.android.volley.Response.ErrorListener {
    public final CategoryListActivity activity;

    public CategoryPageErrorListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Category_Activty",
                "onErrorResponse: " + error);
        // Closes the progress dialog and the page spinner so a failed next-page request does not
        // leave them showing.
        activity.progressDialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);
    }
}
