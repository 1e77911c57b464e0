// Stand-in for the Google Mobile Ads SDK's runnable that reports completion to the listener.
package app.offline.signal;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class w42 implements Runnable
{
    public final u42 manager;
    public final OnInitializationCompleteListener listener;

    public w42(u42 manager, OnInitializationCompleteListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.onInitializationComplete(manager.d);
    }
}
