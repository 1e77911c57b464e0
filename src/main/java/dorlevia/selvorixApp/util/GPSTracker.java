/*
 * Takes a single location reading in its constructor and keeps it in public fields. Nothing
 * updates those fields afterwards, so a fresh reading needs a new instance.
 */
package dorlevia.selvorixApp.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's location once, when it is built. canGetLocation tells whether the GPS or the
 * network provider is on; location is the last known fix of the first provider that has one (GPS
 * first), and latitude and longitude are copied from it. Without a fix, or without the location
 * permission, location stays null and both coordinates 0.
 */
public class GPSTracker {
    public final Context context;
    public boolean canGetLocation;
    public Location location;
    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        this.context = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            // This becomes true as soon as one provider is enabled, even if that provider has no
            // fix or the permission is missing. It therefore does not mean that location is set.
            canGetLocation = true;
            try {
                // Once GPS has given a fix, the network provider is not asked. It is queried only
                // when GPS is off or has no last fix.
                if (location == null) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            } catch (SecurityException e) {
                // The location permission is not granted yet, so there is no fix to read.
            }
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
