/*
 * A rewarded-ad loader bound to one AerServ adapter. The activity is attached afterwards through
 * setActivity and may stay null, for example when createRewardedAd is given null.
 */
package adsdk.mediation.core.aerserv;

import android.app.Activity;

import com.ads.mediation.events.rewarded.AdLoader;
import com.bribetra.sdk.aerserv.AerServMediationAdapter;

/**
 * Loads AerServ rewarded ads for one activity.
 */
public class BannerLoader implements AdLoader {

    public final AerServMediationAdapter adapter;
    public Activity activity;

    public BannerLoader(AerServMediationAdapter adapter) {
        this.adapter = adapter;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
