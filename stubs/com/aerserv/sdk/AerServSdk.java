/*
 * Stand-in for the AerServ ad SDK (an ad service, not rebuilt here): init records the app id it
 * was started with.
 */
package com.aerserv.sdk;

import android.app.Activity;

public class AerServSdk {

    public static String appId;

    /**
     * Only records appId, whereas the SDK's init also starts its own setup.
     */
    public static void init(Activity activity, String appId) {
        AerServSdk.appId = appId;
    }
}
