package ads.mediation.events;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import com.ads.mediation.errors.exception.MediationException;
import com.ads.mediation.events.interstitial.InterstitialAdLoader;
import com.ads.mediation.events.loader.AdLoadTask;
import com.ads.mediation.events.rewarded.AdLoader;
import com.ads.mediation.events.settings.AdSettings;
import com.ads.mediation.request.AdParameters;
import com.ads.mediation.request.model.AdRequest;

/**
 * An ad network adapter.
 *
 **/
public interface AdAdapter {

    /**
     * Called to initialize the ad for the application.
     *
     * @param context A context of the application.
     */
    public void initialize(Context context);

    /**
     * Gets a response about whether the ad is initialized.
     *
     * @return True if initialized. False otherwise.
     */
    public boolean isInitialized();

    /**
     * Gets the display name of the adapter.
     *
     * @return The display name of the adapter.
     */
    public String getAdapterDisplayName();

    /**
     * Gets the ad initialization parameters.
     *
     * @return The ad information.
     */
    public AdInitializer getCredentials();

    /**
     * Gets the ad configuration values.
     *
     * @return The configuration values.
     */
    public AbstractAdConfig getAdConfig();

    /**
     * Gets a value indicating whether the ad is running in Test Mode.
     *
     * @return True if Test Mode is turned on. False otherwise.
     */
    public boolean isTestMode();


    public String getVersionName(Context context);


    /**
     * Returns the loader type that AdEventRouter casts its request to for interstitial events.
     */
    public InterstitialAdLoader createInterstitialAd(Activity activity);


    /**
     * Returns the loader type that AdEventRouter casts its request to for rewarded events.
     */
    public AdLoader createRewardedAd(Activity activity);

    /**
     * Test mode is passed in here separately from isTestMode.
     */
    public AdLoadTask loadAd(Context context,
                             AdRequest adRequest,
                             boolean testMode);


    /**
     * Throws MediationException if the JSON configuration cannot be applied.
     */
    public void configure(Context context, JSONObject adsConfigJson)
            throws MediationException;


    public AdSettings getLastError();


    public boolean isLoaded();

    public void setAdParams(AdParameters params);

}
