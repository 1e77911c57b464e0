// Stand-in for the Google Maps SDK's MapsInitializer; the stand-in map needs no set-up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    /**
     * Returns nothing, where the real initialize returns a ConnectionResult status code.
     */
    public static void initialize(Context context) {
    }
}
