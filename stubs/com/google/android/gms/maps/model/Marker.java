// Stand-in for the Google Maps SDK's Marker: its delegate keeps the options and whether the info window shows.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class Marker {
    public final Delegate a;

    public Marker(MarkerOptions options) {
        a = new Delegate(options);
    }

    public static final class Delegate {
        public final LatLng position;
        public final int icon;
        public boolean infoWindowShown;

        Delegate(MarkerOptions options) {
            position = options.c_4;
            icon = options.f;
        }

        /** showInfoWindow */
        public void V0() throws RemoteException {
            infoWindowShown = true;
        }
    }
}
