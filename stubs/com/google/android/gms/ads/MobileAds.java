/*
 * Stand-in for the AdMob SDK's entry point (an ad service, not rebuilt here): hands out a
 * rewarded video ad that loads locally.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /**
     * Returns a new ad on each call, whereas the SDK hands out one shared instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
