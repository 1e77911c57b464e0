/*
 * Shows the user's current position on a map with a draggable pin and fills a text field with the
 * reverse-geocoded address. onCreate reads the device position through loadGpsLocation, or asks
 * for permissions, and then requests the map. onMapReady configures the map, drops the pin at
 * latitude/longitude and starts GeocodeTask. GeocodeTask resolves the address off the main thread,
 * then moves the camera and writes addressField. The shared state is latitude, longitude and
 * address: the coordinates must be filled before onMapReady runs, or the pin lands at 0,0 and
 * geocoding is skipped.
 */
package dorlevia.selvorixApp.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;
import c.g.b.b.k.k;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapReadyCallbackWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.places.api.Places;

import app.listeners.LocationContinueClickListener;
import app.listeners.MapLayoutListener;
import app.ui.GpsDialogCancelListener;
import app.ui.GpsSettingsListener;
import app.ui.PrefsHelper;

import dorlevia.selvorixApp.R;
import dorlevia.selvorixApp.util.GPSTracker;

import java.util.List;

public class Location_Activty extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.a_2 {

    /**
     * Requested with code 1001 when fine location is missing at startup; 1001 is the only code
     * onRequestPermissionsResult acts on.
     */
    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Requested with code 10011, which onRequestPermissionsResult ignores.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Current coordinates in degrees; both stay 0.0 until loadGpsLocation succeeds, and
     * fetchAddresses treats 0.0 as having no fix.
     */
    public double latitude;
    public double longitude;
    public GoogleMap map;
    /**
     * Created once in onCreate and reused by onMapReady, so every later call repositions this same
     * options object before adding a new marker.
     */
    public MarkerOptions markerOptions;
    public ProgressDialog progressDialog;
    public EditText addressField;
    /**
     * First address line from the geocoder; written on the background thread in doInBackground and
     * read on the UI thread in onPostExecute.
     */
    public String address;



    /**
     * Copies the tracker's position into latitude/longitude and persists both. When gps.location
     * is null, the tracker's own latitude and longitude fields are used unchanged. If the tracker
     * reports no location source, it shows a dialog instead, with its buttons handled by
     * GpsSettingsListener and GpsDialogCancelListener.
     */
    public final void loadGpsLocation() {

        GPSTracker gps = new GPSTracker(Location_Activty.this);

        // Check if GPS enabled
        if(gps.canGetLocation) {

            try {

                Location fusedLoc = gps.location;
                if (fusedLoc != null) {
                    gps.latitude = fusedLoc.getLatitude();
                }
                latitude = gps.latitude;
                fusedLoc = gps.location;
                if (fusedLoc != null) {
                    gps.longitude = fusedLoc.getLongitude();
                }
                longitude = gps.longitude;

                // Stored through string concatenation, so the preference holds Double.toString
                // text, e.g. 12.97 becomes "12.97"; the nearby-place screen builds its request URL
                // from these strings.
                PrefsHelper.savePreference(Location_Activty.this, "latitude", "" + latitude);
                PrefsHelper.savePreference(Location_Activty.this, "longitude", "" + longitude);

            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        } else {
            // Can't get location.
            // GPS or network is not enabled.
            // Ask user to enable GPS/network in settings.
            AlertDialog.Builder builder = new AlertDialog.Builder(gps.context);
            builder.setTitle("GPS is settings");
            builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
            builder.setPositiveButton("Settings", new GpsSettingsListener(gps));
            builder.setNegativeButton("Cancel", new GpsDialogCancelListener(gps));
            builder.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);


        // The Places SDK is set up once per process; the isInitialized check keeps a repeated
        // onCreate from initializing it again.
        String apiKey = getString(R.string.mapskey);

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }
        markerOptions=new MarkerOptions();

        // Only fine location is checked here; if it is missing, the position is not read now, and
        // loadGpsLocation runs later from onRequestPermissionsResult.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasLocationPermission) {

            loadGpsLocation();

        } else {
            ActivityCompat.requestPermissions(Location_Activty.this, locationPermissions, 1001);
            ActivityCompat.requestPermissions(Location_Activty.this, storagePermissions, 10011);
        }

        addressField = findViewById(R.id.ed_location);
        Button doneBtn=findViewById(R.id.btn_confirm);

        MapsInitializer.initialize(getApplicationContext());
        SupportMapFragment mapFragment= (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        // Request the map; the callback is queued until the fragment's delegate exists
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        SupportMapFragment.LifecycleHelper fragmentHelper = mapFragment.lifecycleHelper;
        LifecycleDelegate delegate = fragmentHelper.delegate;
        // With the fragment's delegate present, the request goes straight to it, wrapped so
        // onMapReady is called back; otherwise this activity waits in pendingCallbacks until the
        // delegate is created. A RemoteException is rethrown unchecked as RuntimeRemoteException.
        if (delegate != null) {
            SupportMapFragment.FragmentLifecycleDelegate mapDelegate = (SupportMapFragment.FragmentLifecycleDelegate) delegate;
            try {
                mapDelegate.fragmentDelegate.getMapAsync(new MapReadyCallbackWrapper(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            fragmentHelper.pendingCallbacks.add(this);
        }
        // MapLayoutListener receives layout passes of the map view; the confirm button is handled
        // by LocationContinueClickListener with this activity.
        this.findViewById(R.id.mapFragment).getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this));
        doneBtn.setOnClickListener(new LocationContinueClickListener(this));
    }

    /**
     * Runs reverse geocoding between a loading dialog and a UI update, reading latitude/longitude
     * as they are when each step runs.
     */
    public class GeocodeTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so onPostExecute can dismiss it; it is cancelable, so the
            // user can close it before geocoding ends.
            progressDialog=new ProgressDialog(Location_Activty.this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Geocoder lookups block, hence the background thread; a null list leaves address at
            // its previous value.
            List<Address> addressList = fetchAddresses(Location_Activty.this);
            if (addressList != null) {
                address=fetchAddresses(Location_Activty.this).get(0).getAddressLine(0);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread, where camera moves and view updates are allowed; zoom 17
            // matches the camera move in onMapReady.
            LatLng latLng=new LatLng(latitude,longitude);
            CameraUpdate cameraUpdate=CameraUpdateFactory.newLatLngZoom(latLng, 17.0F);
            try {
                map.a.moveCamera(cameraUpdate.wrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            addressField.setText(address);
            progressDialog.dismiss();
        }
    }

    /**
     * Static and takes the activity so it can read the coordinates from the background thread.
     * Returns null when either coordinate is exactly 0.0, e.g. (0.0, 77.5), or when any exception
     * occurs. That includes an empty result, which makes get(0) in the log line throw. Otherwise
     * it returns a list of at most one address.
     */
    public static List<Address> fetchAddresses(Location_Activty context) {

        if (context.latitude==0.0 || context.longitude==0.0){
            Log.e("LocationActivity","getAddress: Lat Long is 0");
            return null;
        }

        try{
            Geocoder geocoder=new Geocoder(context);
            List<Address> addresses=geocoder.getFromLocation(context.latitude,context.longitude,1);
            Log.e("TAG", "address = " + addresses.get(0).getAddressLine(0) + ", city = " + addresses.get(0).getAddressLine(1) + ", country = " + addresses.get(0).getAddressLine(2));
            return addresses;
        }catch (Exception e){
            e.printStackTrace();
            Log.e("LocationActivity","getAddress:gotException "+ e.getMessage());
        }
        return null;
    }

    //Map settings
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map, applies UI settings, enables the my-location layer when either location
        // permission is granted, and starts GeocodeTask. If both permissions are missing, it
        // requests fine location with code 1002 and returns before the pin is placed. Any other
        // exception in this block is printed, and the method goes on to place the pin.
        try {
            map=googleMap;
            try {
                map.a.Z7(new k(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            configureMapUi();

            //Check location permission
            boolean hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean hasLocationPermissionCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if(hasLocationPermission ||hasLocationPermissionCoarse){
                try {
                    map.a.setMyLocationEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }

            try {
                map.a.M7(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Terrain map type
            try {
                map.a.setMapType(3);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                map.a.q2(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                map.a.P0(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            //Check location permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Returning here skips both GeocodeTask and the marker block below.
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                return;
            } else {
                try {
                    map.a.setMyLocationEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // Started only once the map exists, because onPostExecute moves this map's camera.
                new GeocodeTask().execute();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The pin goes at the current coordinates, draggable and with its info window open,
            // and the camera zooms to level 17. A NullPointerException or NumberFormatException
            // here is ignored and leaves the map without a pin.
            LatLng latLng=new LatLng(latitude,longitude);
            markerOptions.position = latLng;
            markerOptions.draggable=true;
            markerOptions.icon= BitmapDescriptorFactory.fromResource(R.drawable.pin_map);
            Marker marker=map.addMarker(markerOptions);
            try {
                marker.delegate.showInfoWindow();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            CameraUpdate cameraUpdate=CameraUpdateFactory.newLatLngZoom(latLng, 17.0F);
            try {
                map.a.moveCamera(cameraUpdate.wrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        }catch (NullPointerException | NumberFormatException e){

        }

    }

    //SetupUI of map
    public final void configureMapUi() {

        // Needs map already assigned, which is why onMapReady sets it before calling this. Each of
        // the five toggles fetches UiSettings again and wraps RemoteException in
        // RuntimeRemoteException.
        UiSettings uiSettings=map.getUiSettings();
        try {
            uiSettings.a.L2(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings=map.getUiSettings();
        try {
            uiSettings.a.V7(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings=map.getUiSettings();
        try {
            uiSettings.a.r6(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings=map.getUiSettings();
        try {
            uiSettings.a.F7(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings=map.getUiSettings();
        try {
            uiSettings.a.D2(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1001 is handled, whatever grantResults holds: the position is read again and
        // the map setup repeated, so the pin and geocoding use the new coordinates. Codes 10011
        // and 1002 do nothing here.
        switch (requestCode) {
            case 1001: {
                loadGpsLocation();
                onMapReady(map);
            }
        }
    }
}
