// Stand-in for the Google Maps SDK's internal wrapper of an OnMapReadyCallback handed to getMapAsync.
package com.google.android.gms.maps;

public final class MapReadyCallbackWrapper {
    public final OnMapReadyCallback callback;

    public MapReadyCallbackWrapper(OnMapReadyCallback callback) {
        this.callback = callback;
    }
}
