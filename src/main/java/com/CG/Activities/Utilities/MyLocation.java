package com.CG.Activities.Utilities;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Asks for one GPS fix and delivers exactly one result to the callback: the live fix, or after 5
 * seconds the last known location, which may be null.
 */
public class MyLocation {
    Timer timer1;
    TimerTask lastLocation;
    LocationManager lm;
    LocationResult locationResult;
    boolean gps_enabled = false;
    boolean network_enabled = false;

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    /**
     * Returns false without registering anything when GPS is off or the check throws. Otherwise
     * the callback fires later on either the location thread or the timer thread.
     */
    public boolean getLocation(Context context, LocationResult result) {
        //I use LocationResult callback class to pass location value from MyLocation to user code.
        locationResult = result;
        if (lm == null)
            lm = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

        // exceptions will be thrown if provider is not permitted.
        try {
            // gps_enabled stays false when this throws, so a provider that cannot be checked
            // counts as disabled.
            gps_enabled = lm
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        // don't start listeners if no provider is enabled
        if (!gps_enabled) {
            return false;
        }

        if (gps_enabled)
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
                    0, locationListenerGps);


        // Fallback after 5000 ms. Whichever of the listener and the timer runs first cancels or
        // unregisters the other.
        timer1 = new Timer();
        lastLocation = new GetLastLocation();
        timer1.schedule(lastLocation, 5000);

        return true;
    }

    LocationListener locationListenerGps = new LocationListener() {
        // The fallback is cancelled before the result is reported so it cannot deliver a second
        // result; once it has started, it alone reports.
        public void onLocationChanged(Location location) {
            if (!lastLocation.cancel()) {
                return;
            }
            timer1.cancel();
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Runs on the Timer thread, not the main thread, so gotLocation must not touch views directly
     * from here.
     */
    class GetLastLocation extends TimerTask {
        @Override
        public void run() {
            // Removing the listener first stops a late live fix from producing a second callback
            // after the fallback result.
            lm.removeUpdates(locationListenerGps);

            Location gps_loc = null;
            if (gps_enabled)
                gps_loc = lm
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if(gps_loc!=null){
                locationResult.gotLocation(gps_loc);
                return;
            }
            // Reaching here means no fix was available, and callers must handle a null Location.
            locationResult.gotLocation(null);
        }
    }
}
