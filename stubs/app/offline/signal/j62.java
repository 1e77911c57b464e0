// Stand-in for the Google Mobile Ads SDK's flag registry; j2 is "initialisation available", on by default.
package app.offline.signal;

import android.content.Context;

public class j62
{
    public static final z52<Boolean> j2 = new z52<>(Boolean.TRUE);

    /** Loads the flags; there are no remote overrides here, so every flag keeps its default. */
    public static void a(Context context)
    {
    }

    public <T> T a(z52<T> flag)
    {
        return flag.value;
    }
}
