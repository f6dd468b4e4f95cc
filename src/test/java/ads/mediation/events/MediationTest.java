/*
 * Robolectric tests for the ad mediation layer. They cover config parsing with defaults and
 * errors, the AerServ adapter's configure-then-initialize order and its loaders, and the event
 * router's dispatch to exactly one typed listener. They also cover how the location provider
 * chooses between the device fix and the app's parameters. Each test builds its objects directly
 * and records callbacks into lists that are compared as strings.
 */
package ads.mediation.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.aerserv.sdk.AerServSdk;
import com.ads.mediation.errors.exception.AdView;
import com.ads.mediation.events.interstitial.InterstitialAdListener;
import com.ads.mediation.events.interstitial.InterstitialAdLoader;
import com.ads.mediation.events.rewarded.AdLoader;
import com.ads.mediation.events.rewarded.RewardedAdListener;
import com.ads.mediation.request.AdParameters;
import com.ads.mediation.request.model.AdRequest;
import com.bribetra.sdk.aerserv.AerServMediationAdapter;

import adsdk.mediation.core.aerserv.AdLoaderImpl;
import adsdk.mediation.core.aerserv.AerServConfig;
import adsdk.mediation.core.aerserv.BannerLoader;
import adsdk.mediation.core.aerserv.InterstitialLoader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    @Test
    public void adConfigReadsItsKeysAndKeepsDefaults() throws Exception {
        // An empty JSON object leaves every optional field null or false.
        AerServConfig defaults = new AerServConfig(new JSONObject("{}"));
        assertNull(defaults.serviceName);
        assertNull(defaults.frequency);
        assertNull(defaults.getCacheExpiryMillis());
        assertFalse(defaults.fallbackDisabled);

        // The keys are short: sn maps to serviceName, f to frequency and fd to fallbackDisabled.
        // ce is read in seconds, so 3600 comes back as 3600000 ms from getCacheExpiryMillis.
        AerServConfig config = new AerServConfig(new JSONObject("{sn:'svc', f:3, ce:3600, fd:true}"));
        assertEquals("svc", config.serviceName);
        assertEquals(Integer.valueOf(3), config.frequency);
        assertEquals(Long.valueOf(3600000L), config.getCacheExpiryMillis());
        assertTrue(config.fallbackDisabled);

        // A non-numeric frequency must raise the configuration exception, and its message must
        // name the adapter.
        try {
            new AerServConfig(new JSONObject("{f:'often'}"));
            fail();
        } catch (AdView e) {
            assertTrue(e.getMessage().contains("AerServ"));
        }
    }

    @Test
    public void aerServAdapterStartsItsSdkOnlyFromAnActivity() throws Exception {
        // setup drives the activity through create, start and resume, so the adapter sees a fully
        // resumed Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AerServMediationAdapter adapter = new AerServMediationAdapter();
        // configure only stores the configuration; isInitialized stays false until initialize
        // runs.
        adapter.configure(activity, new JSONObject("{appId:'app-1'}"));
        assertFalse(adapter.isInitialized());
        adapter.initialize(activity);
        assertTrue(adapter.isInitialized());
        // Initialization must hand the configured app id to AerServSdk, which is read here through
        // its static field.
        assertEquals("app-1", AerServSdk.appId);
        assertEquals("app-1", ((AerServConfig) adapter.getAdConfig()).appId);

        AerServMediationAdapter plain = new AerServMediationAdapter();
        Application app = RuntimeEnvironment.getApplication();
        plain.configure(app, new JSONObject("{appId:'app-2'}"));
        // When given an Application rather than an Activity, initialize is expected to leave the
        // adapter uninitialized.
        plain.initialize(app);
        assertFalse(plain.isInitialized());

        // A failed configure must keep the previous configuration, so the app id "app-2" is still
        // in place afterwards.
        try {
            plain.configure(app, new JSONObject("{ce:'soon'}"));
            fail();
        } catch (AdView e) {
            assertEquals("app-2", ((AerServConfig) plain.getAdConfig()).appId);
        }

        // Each loader factory must keep the activity it was given, and loadAd must keep both the
        // request and the rewarded flag.
        assertSame(activity, ((InterstitialLoader) adapter.createInterstitialAd(activity)).activity);
        assertSame(activity, ((BannerLoader) adapter.createRewardedAd(activity)).activity);
        AdRequest request = new AdRequest();
        AdLoaderImpl task = (AdLoaderImpl) adapter.loadAd(activity, request, true);
        assertSame(request, task.request);
        assertTrue(task.rewarded);
    }

    @Test
    public void routerSendsEachEventToTheOneTypedListener() {
        AerServMediationAdapter adapter = new AerServMediationAdapter();
        // A null activity is enough here, because only event routing is exercised.
        final AdLoader loader = adapter.createRewardedAd(null);
        final List<String> heard = new ArrayList<>();
        AdEventRouter router = new AdEventRouter(loader);
        router.setRewardedListener(new RewardedAdListener() {
            // Each callback records whether it received the router's own loader, so a wrong
            // argument would appear as false in the output.
            public void onRequest(AdRequestInfo request) { heard.add("request " + (request == loader)); }
            public void onAdReady(AdLoader l) { heard.add("ready " + (l == loader)); }
            public void onAdDismissed() { heard.add("dismissed"); }
            public void onAdClicked() { heard.add("clicked"); }
            public void onEvent(AdLoader l, AdEvent event) { heard.add(event.type.name()); }
        });
        // The calls run in a fixed order, so the recorded list must match it entry for entry.
        router.dispatchRequest();
        router.notifyAdReady();
        router.notifyAdDismissed();
        router.notifyAdClicked();
        router.notifyAllListeners(new AdEvent(loader, AdEvent.EventType.READY));
        // The final READY entry comes from onEvent, which shows that a generic event does not go
        // through onAdReady.
        assertEquals("[request true, ready true, dismissed, clicked, READY]", heard.toString());
        // A router already tied to a rewarded listener must refuse an interstitial one, even a
        // null listener.
        try {
            router.setInterstitialListener(null);
            fail();
        } catch (IllegalStateException expected) {
        }

        AdEventRouter interstitial = new AdEventRouter(adapter.createInterstitialAd(null));
        interstitial.setInterstitialListener(new InterstitialAdListener() {
            public void onRequest(AdRequestInfo request) { heard.add("i-request"); }
            public void onAdReady(InterstitialAdLoader l) { heard.add("i-ready"); }
            public void onAdDismissed() { heard.add("i-dismissed"); }
            public void onEvent(InterstitialAdLoader l, AdEvent event) { heard.add("i-" + event.type); }
        });
        heard.clear();
        interstitial.notifyAdReady();
        // Interstitial listeners have no click callback, so this call must leave nothing in the
        // list.
        interstitial.notifyAdClicked();
        // An event with a null request must still reach onEvent.
        interstitial.notifyAllListeners(new AdEvent(null, AdEvent.EventType.DISMISSED));
        assertEquals("[i-ready, i-DISMISSED]", heard.toString());
        try {
            // The mirror case: an interstitial router must refuse a rewarded listener.
            interstitial.setRewardedListener(null);
            fail();
        } catch (IllegalStateException expected) {
        }

        heard.clear();
        // A general AdListener must receive each dispatched event with the router's loader as its
        // request, and then the close notice.
        router.adListener = new AdListener() {
            public void onEvent(AdEvent event) { heard.add(event.type + " " + (event.request == loader)); }
            public void onAdClosed() { heard.add("closed"); }
        };
        router.dispatchEvent(AdEvent.EventType.CLICKED);
        router.notifyListenerClosed();
        assertEquals("[CLICKED true, closed]", heard.toString());

        // Routers compare and hash by their loader, so a new router over the same loader is equal
        // to this one, while routers over different loaders differ.
        assertEquals(router, new AdEventRouter(loader));
        assertEquals(router.hashCode(), new AdEventRouter(loader).hashCode());
        assertNotEquals(router, interstitial);
    }

    @Test
    public void locationPrefersTheDevicesFixOverTheParameters() {
        final List<Location> applied = new ArrayList<>();
        LocationProvider provider = new LocationProvider() {
            @Override
            public void applyLocation(Location location) {
                applied.add(location);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted, the device lookup can run instead of ending at a
        // SecurityException.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AdParameters params = new AdParameters();

        // With neither a device fix nor a location in the parameters, nothing is applied.
        provider.collectLocation(app, params);
        assertTrue(applied.isEmpty());

        params.lastLocation = new Location("params");
        // With only the parameter location available, that same object must be applied.
        provider.collectLocation(app, params);
        assertSame(params.lastLocation, applied.get(0));

        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setTime(1000L);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Once the GPS provider has a cached fix, the device fix must be preferred over the
        // parameter location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
        provider.collectLocation(app, params);
        // The check compares provider names rather than object identity.
        assertEquals(device.getProvider(), applied.get(1).getProvider());
    }
}
