/*
 * Reports ad events for the nearby list as short toasts, each shown in the owning adapter's
 * context. The adapter passes itself in, and owner.context is read when each event arrives. The
 * load and open events do nothing.
 */
package app.adapters;

import android.widget.Toast;

/**
 * Ad callbacks for the nearby list: closing, failing and leaving the app each show a toast, the
 * failure toast including the error code.
 */
public class NearbyPlaceAdListener extends com.google.android.gms.ads.AdListener {
    /**
     * Only its context field is read here, once for every toast.
     */
    public final NearbyPlaceAdapter owner;

    public NearbyPlaceAdListener(NearbyPlaceAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onAdClosed() {
        Toast.makeText(owner.context, "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(owner.context, "Ad failed to load! error code: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {
        Toast.makeText(owner.context, "Ad left application!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
