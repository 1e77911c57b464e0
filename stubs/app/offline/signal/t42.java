// Stand-in for the Google Mobile Ads SDK's post-initialisation work handed to the settings service.
package app.offline.signal;

import android.content.Context;

public class t42
{
    public final u42 manager;
    public final Context context;

    public t42(u42 manager, Context context)
    {
        this.manager = manager;
        this.context = context;
    }
}
