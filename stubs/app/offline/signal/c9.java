// Stand-in for the Google Mobile Ads SDK's mediation adapter registry; no adapters are served here.
package app.offline.signal;

import android.content.Context;

public class c9
{
    public static c9 b;

    public void b(Context context, String appId)
    {
    }
}
