/*
 * Callbacks for a rewarded ad's lifecycle: request, ready, dismissed and clicked, plus a general
 * event that carries the loader.
 */
package com.ads.mediation.events.rewarded;

import ads.mediation.events.AdEvent;
import ads.mediation.events.AdRequestInfo;

public interface RewardedAdListener {
    void onRequest(AdRequestInfo request);
    void onAdReady(AdLoader loader);
    void onAdDismissed();
    void onAdClicked();
    void onEvent(AdLoader loader, AdEvent event);
}
