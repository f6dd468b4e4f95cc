/*
 * A plain holder for the app's settings, defaulting to ads shown and a reward amount of 1 per
 * rewarded video.
 */
package com.model;

/**
 * The app's own settings: the ads-removed purchase flag and the reward the rewarded video grants.
 */
public class AppConfig {

    /** Set only by a completed purchase; none is made here. */
    public boolean adsRemoved = false;
    public int rewardAmount = 1;

    public boolean isAdsRemoved() {
        return adsRemoved;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
