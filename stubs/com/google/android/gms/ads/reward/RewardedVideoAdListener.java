/*
 * Stand-in for AdMob's rewarded video listener (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoStarted();
    void onRewardedVideoAdFailedToLoad(int errorCode);
    void onRewardedVideoCompleted();
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoAdClosed();
    void onRewarded(RewardItem reward);
}
