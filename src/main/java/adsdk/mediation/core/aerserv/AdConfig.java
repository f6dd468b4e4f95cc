package adsdk.mediation.core.aerserv;

import com.ads.mediation.events.settings.AdSettings;

/**
 * The AerServ adapter's settings.
 */
public class AdConfig implements AdSettings {
}
