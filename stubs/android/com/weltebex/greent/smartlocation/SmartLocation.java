// Replacement for the SmartLocation library (not served): location updates from the platform's
// LocationManager, with no activity recognition (the activity passed on is null).
package com.weltebex.greent.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.location.DetectedActivity;

public class SmartLocation {

    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location, DetectedActivity detectedActivity);
    }

    private static final SmartLocation instance = new SmartLocation();
    private OnLocationUpdatedListener listener;

    private final LocationListener platformListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            OnLocationUpdatedListener current = listener;
            if (current != null) {
                current.onLocationUpdated(location, null);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };

    public static SmartLocation getInstance() {
        return instance;
    }

    /** Starts updates from the GPS provider; without the location permission nothing arrives. */
    public void start(Context context, OnLocationUpdatedListener listener) {
        this.listener = listener;
        try {
            locationManager(context).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, platformListener);
        } catch (RuntimeException e) {
            this.listener = null;
        }
    }

    public void stop(Context context) {
        locationManager(context).removeUpdates(platformListener);
    }

    /** Drops the listener, so no update reaches the activity after it is gone. */
    public void cleanup(Context context) {
        stop(context);
        listener = null;
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
