// Stand-in for the Mobile Ads SDK's logger, as the optimizer merged it into a static host.
package app.offline.signal;

import android.util.Log;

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
}
