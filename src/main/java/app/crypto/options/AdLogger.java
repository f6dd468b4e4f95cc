package app.crypto.options;

import android.util.Log;

/**
 * Static helpers that write error and debug messages to Logcat under the shared tag "Ads".
 */
public final class AdLogger {

    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
