/*
 * Shows short toasts when a banner ad in one of the owning CategoryListAdapter's rows closes,
 * fails to load or leaves the app; the toasts use that adapter's context.
 */
package app.adapters;

import android.widget.Toast;

/**
 * Ad callbacks for CategoryListAdapter rows; onAdLoaded and onAdOpened do nothing.
 */
public class CategoryAdListener extends com.google.android.gms.ads.AdListener {
    /**
     * Gives the context for all three toasts, so it must still be usable whenever the ad calls
     * back.
     */
    public final CategoryListAdapter adapter;

    @Override
    public void onAdClosed() {
        Toast.makeText(this.adapter.context, "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Error code 3 gives "Ad failed to load! error code: 3".
        Toast.makeText(this.adapter.context, "Ad failed to load! error code: " + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {
        Toast.makeText(this.adapter.context, "Ad left application!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    public CategoryAdListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
