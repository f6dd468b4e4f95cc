package com.ads.mediation.events.rewarded;

import ads.mediation.events.AdRequestInfo;

/**
 * Loads a rewarded ad; it is the request its events are routed for.
 */
public interface AdLoader extends AdRequestInfo {
}
