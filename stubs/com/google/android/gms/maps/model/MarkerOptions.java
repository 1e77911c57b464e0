// Stand-in for the Google Maps SDK's MarkerOptions: c_4 position, i a flag, f the icon's drawable id.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng c_4;
    public boolean i;
    public int f;
}
