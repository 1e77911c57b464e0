// Stand-in for the Google Maps SDK's UiSettings: its toggles go to the map's delegate.
package com.google.android.gms.maps;

public final class UiSettings {
    public final GoogleMap.Delegate a;

    UiSettings(GoogleMap.Delegate delegate) {
        a = delegate;
    }
}
