// Stand-in for the Google Maps SDK's Marker: its delegate keeps the options and whether the info window shows.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class Marker {
    public final Delegate delegate;

    public Marker(MarkerOptions options) {
        delegate = new Delegate(options);
    }

    public static final class Delegate {
        public final LatLng position;
        public final BitmapDescriptor icon;
        public boolean infoWindowShown;

        Delegate(MarkerOptions options) {
            position = options.position;
            icon = options.icon;
        }

        public void showInfoWindow() throws RemoteException {
            // Only sets the flag; no window appears.
            infoWindowShown = true;
        }
    }
}
