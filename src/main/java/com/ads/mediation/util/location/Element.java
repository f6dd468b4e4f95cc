/*
 * Looks up the freshest last known location across all of the device's providers.
 */
package com.ads.mediation.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's location.
 */
public final class Element {

    /**
     * The newest last known fix over the location providers; null without one or without the
     * location permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // Every provider is checked, enabled or not. Cached fixes are compared by getTime, so a
        // GPS fix at 2000 ms beats a network fix at 1000 ms, and on a tie the earlier provider's
        // fix is kept.
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // A single provider refusing for lack of permission ends the whole search with
                // null, discarding any fixes already found.
                return null;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
