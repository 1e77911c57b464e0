// Stand-in for the Google Maps SDK's BitmapDescriptor: the icon kept as its drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
