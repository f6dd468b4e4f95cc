/*
 * Sets up the main screen: the layout, an action bar that shows a custom title view in place of
 * the default title, and, on first creation only, the card game fragment. It also serves the
 * fragments as a hub. The coin check reads saved app data, the ad provider name comes from the
 * "remoteConfig" preferences, and it hands out the shared AppConfig and the Firebase Analytics
 * instance.
 */
package app.reward.cards;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.model.AppConfig;
import com.model.MyAppData;
import com.utils.CoinFormatter;

import win.free.gift.cards.make.money.cash.game.v4.R;

/**
 * The app's start: an action bar with a custom title view, and the card game in the fragment
 * container.
 */
public class MainActivity extends AppCompatActivity {

    /** The minimum both not-enough-coins dialogs state. */
    public static final int MIN_COINS = 150000;

    public final AppConfig config = new AppConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new CardGameFragment(), "gameFragment")
                    .commit();
        }
    }

    public boolean isInsufficientCoins() {
        MyAppData appData = CoinFormatter.loadAppData(this);
        // The check uses a strict less-than, so exactly 150000 coins counts as enough and 149999
        // does not.
        return appData.getCoins() < MIN_COINS;
    }

    /**
     * The remote settings as the app keeps them; nothing fetches them here.
     */
    public SharedPreferences getRemoteConfig() {
        return getSharedPreferences("remoteConfig", Context.MODE_PRIVATE);
    }

    public String getAdProvider() {
        // Falls back to "bribetra" when no value has been stored under "adProvider".
        return getRemoteConfig().getString("adProvider", "bribetra");
    }

    public AppConfig getConfig() {
        return config;
    }

    public FirebaseAnalytics getAnalytics() {
        // getInstance returns the process-wide instance, so calling it on each use does not create
        // new objects.
        return FirebaseAnalytics.getInstance(this);
    }
}
