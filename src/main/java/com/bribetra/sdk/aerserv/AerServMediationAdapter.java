/*
 * Connects the AerServ ad SDK to a mediation layer through the AdAdapter interface. configure
 * parses a JSON object into config and builds an initializer whose runnable starts the SDK with
 * the config's app id. initialize then runs that initializer, so configure must be called first or
 * initialize does nothing. Every loader this adapter creates receives the adapter itself, giving
 * loaders access to its config and state.
 */
package com.bribetra.sdk.aerserv;

import android.app.Activity;
import android.content.Context;

import com.aerserv.sdk.AerServSdk;

import org.json.JSONObject;

import ads.mediation.events.AbstractAdConfig;
import ads.mediation.events.AdAdapter;
import ads.mediation.events.AdInitializer;
import com.ads.mediation.errors.exception.MediationException;
import com.ads.mediation.events.interstitial.InterstitialAdLoader;
import com.ads.mediation.events.loader.AdLoadTask;
import com.ads.mediation.events.rewarded.AdLoader;
import com.ads.mediation.events.settings.AdSettings;
import com.ads.mediation.request.AdParameters;
import com.ads.mediation.request.model.AdRequest;
import adsdk.mediation.core.aerserv.AdConfig;
import adsdk.mediation.core.aerserv.AerServConfig;
import adsdk.mediation.core.aerserv.InterstitialLoader;
import adsdk.mediation.core.aerserv.BannerLoader;
import adsdk.mediation.core.aerserv.AdLoaderImpl;

public class AerServMediationAdapter implements AdAdapter {
    
    /**
     * Null until configure parses the mediation JSON, so getAdConfig returns null before then.
     */
    public AerServConfig config = null;
    /**
     * Set true inside the initializer's runnable just before the SDK init call; it stays false
     * when the context passed to configure is not an Activity.
     */
    public boolean initialized = false;
    public AdInitializer initializer;
    public AdConfig settings = new AdConfig();

    @Override
    public String getAdapterDisplayName() {
        return "AerServ";
    }

    @Override
    public String getVersionName(Context context) {
        return "3.1.8";
    }

    @Override
    public boolean isInitialized() {
        // Set only once the SDK start has run with an Activity.
        return this.initialized;
    }

    @Override
    public AdInitializer getCredentials() {
        return this.initializer;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public void setAdParams(AdParameters params) {
    }

    @Override
    public AbstractAdConfig getAdConfig() {
        return this.config;
    }

    @Override
    public AdSettings getLastError() {
        return this.settings;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public InterstitialAdLoader createInterstitialAd(Activity activity) {
        // The loader keeps a reference to this adapter and is bound to the given activity before
        // it is returned.
        InterstitialLoader loader = new InterstitialLoader(this);
        loader.setActivity(activity);
        return loader;
    }

    @Override
    public AdLoader createRewardedAd(Activity activity) {
        BannerLoader loader = new BannerLoader(this);
        loader.setActivity(activity);
        return loader;
    }

    @Override
    public void initialize(Context context) {
        // Without an earlier configure call the initializer is null and this call does nothing.
        if (this.initializer != null) {
            this.initializer.start();
        }
    }

    @Override
    public void configure(Context context, JSONObject jsonObject) throws MediationException {
        this.config = new AerServConfig(jsonObject);
        // The runnable captures the context passed to configure, not the one later passed to
        // initialize, so the Activity check runs against the configure context.
        this.initializer = new AdInitializer(new Runnable() {
            @Override
            public void run() {
                // The AerServ SDK can only be started from an Activity
                if (context instanceof Activity) {
                    AerServMediationAdapter.this.initialized = true;
                    AerServSdk.init((Activity) context, AerServMediationAdapter.this.config.appId);
                }
            }
        });
    }

    @Override
    public AdLoadTask loadAd(Context context, AdRequest request, boolean isRewarded) {
        // Each call builds a new load task that shares this adapter and passes through the
        // rewarded flag.
        return new AdLoaderImpl(this, context, request, isRewarded);
    }
}
