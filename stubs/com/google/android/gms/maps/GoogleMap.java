// Stand-in for the Google Maps SDK's GoogleMap: its delegate keeps the camera, map type, flags,
// UI settings, listener and markers it is given, and hands the map to ready callbacks.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.g.b.b.k.k;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {
    public final Delegate a = new Delegate(this);

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        // Nothing is drawn: the marker is only added to the delegate's list.
        a.markers.add(marker);
        return marker;
    }

    public final UiSettings getUiSettings() {
        return new UiSettings(a);
    }

    /** A map listener that Location_Activty implements with no methods; its wrapper is kept by the delegate. */
    public interface a_2 {
    }

    public static final class Delegate {
        public final GoogleMap map;
        public CameraUpdate camera;
        public int mapType = 1;
        public boolean myLocationEnabled;
        public k listener;
        public final List<Marker> markers = new ArrayList<>();
        /** On/off settings keyed by the call that set them (map layers and UI controls). */
        public final Map<String, Boolean> flags = new HashMap<>();

        Delegate(GoogleMap map) {
            this.map = map;
        }

        /** getMapAsync: the callback gets this map on the main thread. */
        public void getMapAsync(final MapReadyCallbackWrapper callback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.callback.onMapReady(map);
                }
            });
        }

        public void moveCamera(ObjectWrapper<?> update) throws RemoteException {
            // Only records the update; the real map moves its camera.
            camera = (CameraUpdate) update.value;
        }

        public void Z7(k listener) throws RemoteException {
            this.listener = listener;
        }

        public void setMyLocationEnabled(boolean enabled) throws RemoteException {
            // Only stores the flag; the real map throws SecurityException without a location
            // permission.
            myLocationEnabled = enabled;
        }

        public void setMapType(int type) throws RemoteException {
            mapType = type;
        }

        public void M7(boolean enabled) throws RemoteException {
            flags.put("M7", enabled);
        }

        public void q2(boolean enabled) throws RemoteException {
            flags.put("q2", enabled);
        }

        public void P0(boolean enabled) throws RemoteException {
            flags.put("P0", enabled);
        }

        public void L2(boolean enabled) throws RemoteException {
            flags.put("L2", enabled);
        }

        public void V7(boolean enabled) throws RemoteException {
            flags.put("V7", enabled);
        }

        public void r6(boolean enabled) throws RemoteException {
            flags.put("r6", enabled);
        }

        public void F7(boolean enabled) throws RemoteException {
            flags.put("F7", enabled);
        }

        public void D2(boolean enabled) throws RemoteException {
            flags.put("D2", enabled);
        }
    }
}
