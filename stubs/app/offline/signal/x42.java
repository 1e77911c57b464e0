// Stand-in for the Google Mobile Ads SDK's initialisation callback: marks the manager initialised and tells the listener.
package app.offline.signal;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class x42
{
    public final u42 manager;
    public final OnInitializationCompleteListener listener;

    public x42(u42 manager, OnInitializationCompleteListener listener, Object unused)
    {
        this.manager = manager;
        this.listener = listener;
    }

    public void a()
    {
        manager.d = new v42(manager);
        listener.onInitializationComplete(manager.d);
    }
}
