/*
 * Persists MyAppData in the "appData" preferences, reads it back, and formats numbers with
 * grouping separators. Saving writes coins, tickets and the optional bonus, then pushes the same
 * object into the activity's RewardViewModel so that observing screens refresh.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.model.MyAppData;
import com.viewmodel.RewardViewModel;

import java.util.Locale;

/**
 * Loads and saves the app data in SharedPreferences and formats counters.
 */
public final class CoinFormatter {

    public static final String PREFS = "appData";

    public static MyAppData loadAppData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        MyAppData data = new MyAppData();
        data.coins = prefs.getInt("coins", 0);
        data.tickets = prefs.getInt("tickets", 0);
        // A stored bonus of 0 stays 0, and only a missing key maps to null. This matches
        // saveAppData, which removes the key when the bonus is null.
        data.bonus = prefs.contains("bonus") ? prefs.getInt("bonus", 0) : null;
        return data;
    }

    /**
     * Saves the data and publishes it to the activity's RewardViewModel, whose observers update.
     */
    public static void saveAppData(FragmentActivity activity, MyAppData data) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("coins", data.coins)
                .putInt("tickets", data.tickets);
        if (data.bonus == null) {
            editor.remove("bonus");
        } else {
            editor.putInt("bonus", data.bonus);
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // values, so an immediate loadAppData sees them.
        editor.apply();
        // LiveData.setValue must be called on the main thread, so saveAppData has the same
        // requirement.
        ViewModelProviders.of(activity).get(RewardViewModel.class).getAppDataLiveData().setValue(data);
    }

    /** 150000 gives "150,000". */
    public static String formatNumber(int number) {
        // Locale.US fixes the separator to a comma whatever the device's locale is; a negative
        // number keeps its sign, so -1500 gives "-1,500".
        return String.format(Locale.US, "%,d", number);
    }
}
