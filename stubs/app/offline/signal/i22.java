// Stand-in for the Google Mobile Ads SDK's call that creates the settings manager service (q32).
package app.offline.signal;

import android.content.Context;

public class i22
{
    public final c22 factory;
    public final Context context;

    public i22(c22 factory, Context context)
    {
        this.factory = factory;
        this.context = context;
    }

    public Object b(Context context, boolean remote)
    {
        return new q32();
    }
}
