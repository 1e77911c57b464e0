// Stand-in for the Mobile Ads SDK's logger.
package app.offline.signal;

import android.util.Log;

public final class Log2
{
    public static void log(String message)
    {
        Log.e("Ads", message);
    }
}
