package com.utils;

import android.content.Context;

/**
 * The rewarded video unit key of the host app.
 */
public final class RewardKeys {

    /**
     * Appends ".rewarded" to the package name, so a package named app.reward gives
     * "app.reward.rewarded".
     */
    public static String forHost(Context context) {
        return context.getPackageName() + ".rewarded";
    }
}
