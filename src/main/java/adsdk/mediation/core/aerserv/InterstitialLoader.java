/*
 * An interstitial loader bound to one AerServ adapter. The activity is attached afterwards through
 * setActivity and may stay null, for example when createInterstitialAd is given null.
 */
package adsdk.mediation.core.aerserv;

import android.app.Activity;

import com.ads.mediation.events.interstitial.InterstitialAdLoader;
import com.bribetra.sdk.aerserv.AerServMediationAdapter;

/**
 * Loads AerServ interstitials for one activity.
 */
public class InterstitialLoader implements InterstitialAdLoader {

    public final AerServMediationAdapter adapter;
    public Activity activity;

    public InterstitialLoader(AerServMediationAdapter adapter) {
        this.adapter = adapter;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
