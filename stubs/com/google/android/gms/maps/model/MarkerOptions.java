// Stand-in for the Google Maps SDK's MarkerOptions: the fields that the marker's position, draggable and icon
// setters fill.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public boolean draggable;
    public BitmapDescriptor icon;
}
