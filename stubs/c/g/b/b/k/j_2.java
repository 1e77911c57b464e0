// Stand-in for the Google Maps SDK's wrapper of an OnMapReadyCallback handed to getMapAsync (obfuscated).
package c.g.b.b.k;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class j_2 {
    public final OnMapReadyCallback a;

    public j_2(OnMapReadyCallback callback) {
        a = callback;
    }
}
