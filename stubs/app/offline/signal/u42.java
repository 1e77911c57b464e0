// Stand-in for the Google Mobile Ads SDK's settings manager singleton that MainActivity initialises.
package app.offline.signal;

import com.google.android.gms.ads.RequestConfiguration;

public final class u42
{
    public static final Object f = new Object();
    private static u42 instance;

    public q32 a;
    public final RequestConfiguration c = new RequestConfiguration();
    /** The initialisation status; set once initialisation has completed. */
    public v42 d;

    public static u42 a()
    {
        synchronized (f)
        {
            if (instance == null)
            {
                instance = new u42();
            }
            return instance;
        }
    }
}
