/*
 * Stand-in for the analytics service (not rebuilt here): logEvent writes the event to the log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    /**
     * Returns a new object per call, whereas the SDK returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + (params == null ? "" : " " + params));
    }
}
