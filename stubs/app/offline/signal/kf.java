// Stand-in for R8's merged static host: the Mobile Ads logger, CameraUpdateFactory.newLatLngZoom and
// BitmapDescriptorFactory.fromResource.
package app.offline.signal;

import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public class kf
{
    private static final String TAG = "Ads";

    public static void z2(String message, Throwable error)
    {
        Log.e(TAG, message, error);
    }

    public static void h3(String message)
    {
        Log.w(TAG, message);
    }

    public static void N2(String message, Throwable error)
    {
        Log.w(TAG, message, error);
    }

    public static CameraUpdate d0(LatLng target, float zoom)
    {
        return new CameraUpdate(target, zoom);
    }

    /** The icon is kept as its drawable resource id. */
    public static int F(int resourceId)
    {
        return resourceId;
    }
}
