// Stand-in for the Google Mobile Ads SDK's settings manager service: initialising completes at once.
package app.offline.signal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class q32
{
    public x42 callback;
    public h9 adapterCreator;
    public o52 requestConfiguration;
    public ObjectWrapper<?> initWork;
    public boolean initialized;

    public void y5(x42 callback) throws RemoteException
    {
        this.callback = callback;
    }

    public void m6(h9 adapterCreator) throws RemoteException
    {
        this.adapterCreator = adapterCreator;
    }

    /** Initialises; there is no ad network to reach, so it completes and tells the callback. */
    public void U() throws RemoteException
    {
        initialized = true;
        if (callback != null)
        {
            callback.a();
        }
    }

    public void o8(String appId, ObjectWrapper<?> work) throws RemoteException
    {
        initWork = work;
    }

    public void N3(o52 configuration) throws RemoteException
    {
        requestConfiguration = configuration;
    }

    public String X7() throws RemoteException
    {
        return "0";
    }
}
