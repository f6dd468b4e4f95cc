package com.ads.mediation.events.loader;

/**
 * The load of one ad request, as an adapter's loadAd starts it.
 */
public interface AdLoadTask {
}
