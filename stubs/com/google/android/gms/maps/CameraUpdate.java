// Stand-in for the Google Maps SDK's CameraUpdate: a target and zoom, wrapped for the map's delegate.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;
    public final ObjectWrapper<CameraUpdate> wrapper = new ObjectWrapper<>(this);

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
