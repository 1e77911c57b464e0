// Stand-in for Facebook's FacebookSdk (obfuscated): p(Context) is sdkInitialize; the stand-in needs no set-up.
package c.f;

import android.content.Context;

public final class q {
    public static void p(Context context) {
    }
}
