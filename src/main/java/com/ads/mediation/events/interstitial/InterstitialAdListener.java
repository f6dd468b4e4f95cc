/*
 * Callbacks for an interstitial's lifecycle. Unlike the rewarded listener it has no click
 * callback, so clicks are never reported to it.
 */
package com.ads.mediation.events.interstitial;

import ads.mediation.events.AdEvent;
import ads.mediation.events.AdRequestInfo;

public interface InterstitialAdListener {
    void onRequest(AdRequestInfo request);
    void onAdReady(InterstitialAdLoader loader);
    void onAdDismissed();
    void onEvent(InterstitialAdLoader loader, AdEvent event);
}
