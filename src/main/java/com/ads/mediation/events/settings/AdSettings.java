package com.ads.mediation.events.settings;

/**
 * An adapter's settings, as its getLastError reports them.
 */
public interface AdSettings {
}
