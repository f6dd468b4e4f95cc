package com.utils;

import android.content.SharedPreferences;

/**
 * Reads values from the remote settings as the app keeps them.
 */
public final class ConfigValues {

    /**
     * Returns defaultValue when the key is absent; if the key holds a value of another type,
     * getLong throws ClassCastException.
     */
    public static long getLong(SharedPreferences config, String key, long defaultValue) {
        return config.getLong(key, defaultValue);
    }
}
