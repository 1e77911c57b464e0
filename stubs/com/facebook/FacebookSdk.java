// Stand-in for Facebook's FacebookSdk: the stand-in needs no set-up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Does nothing here; the SDK loads its settings and application ID.
     */
    public static void sdkInitialize(Context context) {
    }
}
