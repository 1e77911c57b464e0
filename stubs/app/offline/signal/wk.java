// Stand-in for the Google Mobile Ads SDK's UI-thread handler.
package app.offline.signal;

import android.os.Handler;
import android.os.Looper;

public class wk
{
    public static final Handler b = new Handler(Looper.getMainLooper());
}
