// Stand-in for the Google Mobile Ads SDK's InitializationStatus of the settings manager.
package app.offline.signal;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class v42 implements InitializationStatus
{
    public final u42 manager;

    public v42(u42 manager)
    {
        this.manager = manager;
    }
}
