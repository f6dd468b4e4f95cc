package com.ads.mediation.events.interstitial;

import ads.mediation.events.AdRequestInfo;

/**
 * Loads an interstitial ad; it is the request its events are routed for.
 */
public interface InterstitialAdLoader extends AdRequestInfo {
}
