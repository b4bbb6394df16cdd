/*
 * Snapshot of the device position taken once in the constructor; the getters read that stored
 * Location and never request a new fix.
 */
package com.dalvofen.dalvofen.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, from GPS or else the network, read when it is made. Both
 * coordinates are 0 when there is none or the location permission is missing.
 */
public class GpsTracker {
    private Location location;

    public GpsTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried first; the network provider's fix is used only when GPS has none.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
