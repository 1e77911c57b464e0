// Stand-in for the Google Maps SDK's wrapper of a GoogleMap listener (obfuscated).
package c.g.b.b.k;

import com.google.android.gms.maps.GoogleMap;

public final class k {
    public final GoogleMap.a_2 a;

    public k(GoogleMap.a_2 listener) {
        a = listener;
    }
}
