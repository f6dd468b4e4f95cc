/*
 * Stand-in for AdMob's granted reward (an ad service, not rebuilt here); its callers read nothing
 * from it.
 */
package com.google.android.gms.ads.reward;

/**
 * Declares neither getType nor getAmount, both of which the SDK's RewardItem has.
 */
public interface RewardItem {
}
