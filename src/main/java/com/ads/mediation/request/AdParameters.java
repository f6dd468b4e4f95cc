/*
 * Holds a location supplied by the app; it is null until set and is used when the device has no
 * fix.
 */
package com.ads.mediation.request;

import android.location.Location;

/**
 * Parameters the app passes with its ad requests.
 */
public class AdParameters {

    public Location lastLocation;
}
