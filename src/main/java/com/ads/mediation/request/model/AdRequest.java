package com.ads.mediation.request.model;

/**
 * An ad request handed to an adapter's loadAd.
 */
public class AdRequest {
}
