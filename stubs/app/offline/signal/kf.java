// Stand-in for R8's merged static host: the Mobile Ads logger and Tasks.forResult/forException.
package app.offline.signal;

import android.util.Log;

import c.g.b.b.o.i0;
import c.g.b.b.o.k;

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

    public static <T> k<T> D(T result)
    {
        return new i0<>(result, null);
    }

    public static <T> k<T> C(Exception error)
    {
        return new i0<>(null, error);
    }
}
