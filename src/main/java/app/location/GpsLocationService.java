/*
 * Reads a location from the platform LocationManager on behalf of an activity. The constructor
 * registers an observer that removes updates on ON_DESTROY, then calls updateLocation.
 * updateLocation tries the network provider first and turns to GPS only when that yielded no fix.
 * Results are stored in lastLocation, latitude and longitude, and the getters refresh the
 * coordinates from lastLocation when it is set. onLocationChanged stops updates at the first
 * callback. The class extends Service, but LocationHelper creates it with new from an activity,
 * and onBind returns null.
 */
package app.location;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class GpsLocationService extends Service implements LocationListener {
    public final Context context;
    public final AppCompatActivity activity;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Becomes true when either provider is enabled, even if no fix was found, in which case
     * latitude and longitude stay 0.0.
     */
    public boolean locationAvailable = false;
    public Location lastLocation;
    public double latitude;
    public double longitude;
    public LocationManager locationManager;

    public GpsLocationService(AppCompatActivity context) {
        this.context = context;
        this.activity = context;
        // Ties listener removal to the activity lifecycle, so any updates requested here stop when
        // the activity is destroyed.
        this.activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && this.locationManager != null) {
                this.locationManager.removeUpdates(this);
            }
        });
        updateLocation();
    }

    public boolean isLocationAvailable() {
        return this.locationAvailable;
    }

    public double getLatitude() {
        if (this.lastLocation != null) {
            this.latitude = this.lastLocation.getLatitude();
        }

        return this.latitude;
    }

    public Location updateLocation() {
        try {
            this.locationManager = (LocationManager) this.context.getSystemService(LOCATION_SERVICE);
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            this.networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (this.gpsEnabled || this.networkEnabled) {
                this.locationAvailable = true;
                if (this.networkEnabled) {
                    // Network updates are requested only with a location permission, but the last
                    // known network location is read regardless; a SecurityException there lands
                    // in the catch below.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Asks for updates at most every 60 s or 10 m, with this object as the
                        // listener.
                        this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 10.0F, this);
                    }
                    if (this.locationManager != null) {
                        this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (this.lastLocation != null) {
                            this.latitude = this.lastLocation.getLatitude();
                            this.longitude = this.lastLocation.getLongitude();
                        }
                    }
                }

                // GPS is consulted only when the network path gave nothing, for example with
                // network disabled or no cached network fix.
                if (this.gpsEnabled && this.lastLocation == null) {
                    this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0F, this);
                    if (this.locationManager != null) {
                        this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (this.lastLocation != null) {
                            this.latitude = this.lastLocation.getLatitude();
                            this.longitude = this.lastLocation.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Callers such as the getters read the fields set above rather than this return value.
        return this.lastLocation;
    }

    public double getLongitude() {
        if (this.lastLocation != null) {
            this.longitude = this.lastLocation.getLongitude();
        }

        return this.longitude;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onLocationChanged(Location location) {
        // The new location is not stored, so lastLocation keeps the value read in updateLocation;
        // this only stops further updates.
        this.locationManager.removeUpdates(this);
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
