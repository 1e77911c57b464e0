/*
 * Runs the splash screen and the location picker with a faked device location and geocoder, and
 * checks where each screen leads. With a saved location the splash goes straight to MainActivity.
 * Otherwise it opens Location_Activty, which turns the last known fix into an address, saves
 * latitude and longitude, places a marker and camera, and on confirm saves the address and opens
 * MainActivity. DeviceGeocoder replaces Geocoder through @Config and answers from a static list
 * that device() resets, so no address carries over between tests. Other tests cover an empty
 * field, disabled providers and a denied permission.
 */
package dorlevia.selvorixApp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dorlevia.selvorixApp.Activity.Location_Activty;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.Activity.Splash_Activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: splash screen and location picker. */
@Config(shadows = StartTest.DeviceGeocoder.class)
public class StartTest extends AppTest {
    /**
     * Both location permissions, granted together where a test needs a fix to be read.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The device's geocoder: answers every fix with the addresses set here (the app builds its own Geocoder). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * The list is static because Robolectric creates the shadow for whatever Geocoder the app
         * builds, so the test can reach the shadow only through a shared field.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Coordinates and max are ignored. An empty list means the fix resolves to no address.
            return answer;
        }
    }

    private LocationManager locationManager;

    @Before
    public void device() {
        // Reset before every test, because the static list would otherwise keep the previous
        // test's address.
        DeviceGeocoder.answer = new ArrayList<>();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Only the GPS provider is given a last known location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private Intent splashThen() {
        Splash_Activty splash = start(Splash_Activty.class);
        // Advances the main looper by one second, which is enough for the splash to start its next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextStarted(splash);
    }

    private static GoogleMap.Delegate map(Location_Activty activity) {
        return activity.map.a;
    }

    @Test
    public void startPicksTheDevicesLocationAndOpensTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        fix(48.8584, 2.2945);
        Address address = new Address(Locale.FRANCE);
        address.setAddressLine(0, "Champ de Mars, Paris");
        DeviceGeocoder.answer.add(address);

        Intent next = splashThen();
        assertEquals(Location_Activty.class.getName(), next.getComponent().getClassName());
        // The splash saves the messaging token under "token".
        assertEquals(FirebaseInstanceId.getInstance().getToken(), pref("token"));

        Location_Activty picker = Robolectric.buildActivity(Location_Activty.class, next).setup().get();
        EditText field = picker.findViewById(R.id.ed_location);
        // Geocoding finishes asynchronously. The field then shows the first address line of the
        // first address returned.
        waitUntil(() -> "Champ de Mars, Paris".equals(field.getText().toString()));
        // Coordinates are saved as their decimal text.
        assertEquals("48.8584", pref("latitude"));
        assertEquals("2.2945", pref("longitude"));
        GoogleMap.Delegate map = map(picker);
        assertEquals(3, map.mapType);
        assertTrue(map.myLocationEnabled);
        assertEquals(Boolean.FALSE, map.flags.get("L2"));
        // One marker sits at the fix, drawn with pin_map. The camera is centred on the fix at zoom
        // 17.
        Marker marker = map.markers.get(0);
        assertEquals(48.8584, marker.delegate.position.latitude, 0);
        assertEquals(R.drawable.pin_map, marker.delegate.icon.resourceId);
        assertEquals(2.2945, map.camera.target.longitude, 0);
        assertEquals(17f, map.camera.zoom, 0);

        // Confirm saves the field's text under "location", starts MainActivity, and leaves the
        // progress dialog hidden.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Champ de Mars, Paris", pref("location"));
        assertEquals(MainActivity.class.getName(), nextStarted(picker).getComponent().getClassName());
        assertFalse(picker.progressDialog.isShowing());
    }

    @Test
    public void savedLocationSkipsThePicker() {
        pref("location", "Champ de Mars, Paris");
        assertEquals(MainActivity.class.getName(), splashThen().getComponent().getClassName());
    }

    @Test
    public void emptyFieldGetsThePrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        fix(48.8584, 2.2945);
        Location_Activty picker = start(Location_Activty.class);
        // Waiting until the load has finished makes the field empty because no address was found,
        // not because it was still loading. settle then drains whatever work remains.
        waitUntil(() -> picker.progressDialog != null && !picker.progressDialog.isShowing());
        settle();
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals(picker.getString(R.string.locationfirst), String.valueOf(picker.addressField.getError()));
        // The field stays empty, so a second tap still asks for a location.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("", picker.addressField.getText().toString());
        // Null means no activity was started, and no location was saved either.
        assertNull(nextStarted(picker));
        assertNull(pref("location"));
    }

    @Test
    public void locationOffOffersSettingsAndCancel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location_Activty picker = start(Location_Activty.class);
        // With both providers off, the picker shows this dialog at once instead of reading a fix,
        // so no latitude is saved.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("GPS is settings"));
        assertNull(pref("latitude"));
        // The positive button opens the system location settings. Idling the looper lets the click
        // take effect before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(picker).getAction());

        // A second call shows the dialog again. Its negative button only closes it and starts
        // nothing.
        picker.loadGpsLocation();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertNull(nextStarted(picker));
    }

    @Test
    public void withoutPermissionTheScreenAsksAndTypedAddressStillContinues() {
        fix(48.8584, 2.2945);
        Location_Activty picker = start(Location_Activty.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The map set-up asks for fine location and stops before the marker.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        // Without the permission the map gets neither a marker nor a camera.
        assertTrue(map(picker).markers.isEmpty());
        assertNull(map(picker).camera);

        // Denied: the answer for 1001 reloads and re-runs the set-up, which asks again.
        picker.onRequestPermissionsResult(1001, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(map(picker).markers.isEmpty());
        // No progress dialog was created on the denied path.
        assertNull(picker.progressDialog);

        picker.addressField.setText("Paris");
        // A typed address is enough to continue, with no fix and no permission.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(picker).getComponent().getClassName());
    }
}
