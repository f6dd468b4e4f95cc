/*
 * Holds the app data in LiveData that outlives configuration changes. CoinFormatter.saveAppData
 * publishes into it and screens observe it; it holds no value until the first save.
 */
package com.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.model.MyAppData;

/**
 * Shares the app data between the activity's screens.
 */
public class RewardViewModel extends ViewModel {

    public final MutableLiveData<MyAppData> appData = new MutableLiveData<>();

    public MutableLiveData<MyAppData> getAppDataLiveData() {
        return appData;
    }
}
