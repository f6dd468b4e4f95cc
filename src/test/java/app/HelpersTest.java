/*
 * Unit checks for small helpers across the app's packages: each test builds one object, drives it
 * through its public calls and asserts what it then holds or returns. Robolectric supplies working
 * Android classes on the JVM, and the tests that click or bind idle the main looper so that posted
 * work runs before anything is asserted. Static state is shared between tests, so Tracker.starts
 * is read relative to its starting value and the provider test puts both INSTANCE fields back.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.avid.AvidSessionHolder;
import app.ads.avid.sdk.core.internal.session.AdSession;
import app.collect.Element;
import app.collect.ObjectStack;
import app.crypto.options.ActionClickListener;
import app.crypto.options.ActionHost;
import app.crypto.options.ActionPerformer;
import app.crypto.options.ActionSource;
import app.crypto.options.CurveType;
import app.crypto.options.EnumSwitchMaps;
import app.crypto.options.GassService;
import app.crypto.options.GassServiceClient;
import app.crypto.options.GassServiceProxy;
import app.crypto.options.HashType;
import app.crypto.options.Performable;
import app.crypto.options.PointFormatType;
import app.feedback.FeedbackConfig;
import app.provider.ConfigProvider;
import app.provider.ConfigValue;
import app.provider.ServiceProvider;
import app.provider.ServiceValue;
import app.provider.ValueProvider;
import app.validation.ValidationResult;
import app.vendor.platform.platform.common.binding.ServiceClientBase;
import org.sample.base.base.options.tracking.Tracker;
import sdk.mediation.sdk.errors.IronSourceError;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void avidHolderChecksOnlyItsSessionUntilCleared() {
        AvidSessionHolder holder = new AvidSessionHolder(new AdSession(), null) {};
        // A live session must pass checkActive; after clear() the same call must throw
        // IllegalStateException, and fail() catches a normal return.
        holder.checkActive();
        holder.clear();
        try {
            holder.checkActive();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void objectStackGrowsAndKeepsItsItemsInOrder() {
        ObjectStack stack = new ObjectStack();
        // After nine pushes the array length is expected to be exactly 16, so any change to how
        // the stack enlarges items shows up here.
        Element[] pushed = new Element[9];
        for (int i = 0; i < pushed.length; i++) {
            pushed[i] = new Element();
            stack.push(pushed[i]);
        }
        assertEquals(16, stack.items.length);
        // assertSame needs the very objects pushed, at indices 0 to 8, so growing must carry them
        // across in their order.
        for (int i = 0; i < pushed.length; i++) {
            assertSame(pushed[i], stack.items[i]);
        }
        stack.clear();
        assertEquals(0, stack.count);
    }

    @Test
    public void dialogActionLaunchesTheHostsIntentInItsContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri uri = Uri.parse("https://example.org/offer");
        // Tracker.starts is static and other code may already have raised it, so its value is
        // taken first and the click must add exactly one.
        int starts = Tracker.starts;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("Open", new ActionClickListener(new ActionHost(activity, uri))).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so the started intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
        assertEquals(starts + 1, Tracker.starts);
    }

    @Test
    public void performerRunsItsSourceOnEachCall() {
        // A one-element array gives the anonymous ActionSource a counter it can change, because
        // captured locals must be effectively final.
        final int[] runs = {0};
        Performable performer = ActionPerformer.of(new ActionSource() {
            public void execute() { runs[0]++; }
        });
        performer.perform();
        performer.perform();
        assertEquals(2, runs[0]);
    }

    @Test
    public void switchMapsGiveEachConstantItsCase() {
        // Each map is read by a constant's ordinal. Every expected case number is 1 or more, so an
        // entry left at the int array default of 0 fails its assertion.
        assertEquals(1, EnumSwitchMaps.SWITCH_MAP_POINT_FORMAT_TYPE[PointFormatType.UNCOMPRESSED.ordinal()]);
        assertEquals(2, EnumSwitchMaps.SWITCH_MAP_POINT_FORMAT_TYPE[PointFormatType.COMPRESSED.ordinal()]);
        assertEquals(1, EnumSwitchMaps.SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P256.ordinal()]);
        assertEquals(2, EnumSwitchMaps.SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P384.ordinal()]);
        assertEquals(3, EnumSwitchMaps.SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P521.ordinal()]);
        assertEquals(1, EnumSwitchMaps.SWITCH_MAP_HASH_TYPE[HashType.SHA1.ordinal()]);
        assertEquals(2, EnumSwitchMaps.SWITCH_MAP_HASH_TYPE[HashType.SHA256.ordinal()]);
        assertEquals(3, EnumSwitchMaps.SWITCH_MAP_HASH_TYPE[HashType.SHA512.ordinal()]);
    }

    @Test
    public void gassClientBuildsItsServiceFromTheBoundBinder() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] connected = {0};
        GassServiceClient client = new GassServiceClient(activity, Looper.getMainLooper(),
                new ServiceClientBase.ConnectionCallbacks() {
                    public void onConnected() { connected[0]++; }
                    public void onConnectionSuspended() { }
                }, null);
        assertEquals("com.google.android.gms.gass.START", client.getStartServiceAction());
        assertEquals("com.google.android.gms.gass.internal.IGassService", client.getServiceDescriptor());
        assertNull(client.createServiceInterface(null));
        GassService local = new GassServiceProxy(null);
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface return local for this descriptor, so the
        // client must return that same object rather than wrap the binder.
        binder.attachInterface(local, client.getServiceDescriptor());
        assertSame(local, client.createServiceInterface(binder));
        IBinder remote = new Binder();
        // A binder with nothing attached must come back wrapped in an interface whose asBinder()
        // is that binder.
        assertSame(remote, client.createServiceInterface(remote).asBinder());

        // No binder has been delivered yet, so getService() must throw DeadObjectException.
        try {
            client.getService();
            fail();
        } catch (DeadObjectException expected) {
        }
        // Robolectric hands this binder to a bind for an intent with this action and package,
        // which is the intent connect() builds.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(client.getStartServiceAction()).setPackage(ServiceClientBase.SERVICES_PACKAGE), new ComponentName("com.google.android.gms", "Gass"), binder);
        client.connect();
        // Robolectric posts onServiceConnected to the main looper, so this idle is what runs the
        // connection and onConnected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, connected[0]);
        assertSame(local, client.getService());
    }

    @Test
    public void feedbackSettersKeepTheGivenValueInFieldAndConfig() throws Exception {
        // The setters are chained, so each must return the config itself, and each value must
        // reach both the public field and its key.
        FeedbackConfig config = new FeedbackConfig().setResultsEnabled(false).setConfirmationEnabled(true);
        assertFalse(config.resultsEnabled);
        assertFalse(config.config.getBoolean("results_enabled"));
        assertTrue(config.confirmationEnabled);
        assertTrue(config.config.getBoolean("confirmation_enabled"));
        config.setResultsEnabled(true).setConfirmationEnabled(false);
        assertTrue(config.config.getBoolean("results_enabled"));
        assertFalse(config.config.getBoolean("confirmation_enabled"));
    }

    @Test
    public void providersReadTheCurrentInstancesSource() {
        // The INSTANCE fields are static and shared by all tests, so the defaults are put back in
        // finally even when an assertion fails.
        ConfigProvider defaultConfig = ConfigProvider.INSTANCE;
        ServiceProvider defaultService = ServiceProvider.INSTANCE;
        assertFalse(ConfigProvider.isEnabled());
        assertFalse(ServiceProvider.isEnabled());
        // Providers whose source yields an enabled value must flip isEnabled, so isEnabled has to
        // read the current INSTANCE's source on each call instead of a cached value.
        ConfigProvider.INSTANCE = new ConfigProvider(new ValueProvider<ConfigValue>() {
            public ConfigValue get() { return new ConfigValue(true); }
        });
        ServiceProvider.INSTANCE = new ServiceProvider(new ValueProvider<ServiceValue>() {
            public ServiceValue get() { return new ServiceValue(true); }
        });
        try {
            assertTrue(ConfigProvider.isEnabled());
            assertTrue(ServiceProvider.isEnabled());
        } finally {
            ConfigProvider.INSTANCE = defaultConfig;
            ServiceProvider.INSTANCE = defaultService;
        }
    }

    @Test
    public void validationKeepsOnlyTheLatestError() {
        ValidationResult result = new ValidationResult();
        assertTrue(result.isValid());
        assertEquals("valid:true", result.toString());
        result.invalidate(new IronSourceError(1, "first"));
        IronSourceError latest = new IronSourceError(2, "second");
        // The second invalidate replaces the first error, and getError must return exactly that
        // object.
        result.invalidate(latest);
        assertFalse(result.isValid());
        assertSame(latest, result.getError());
        // When the result is invalid, the text appends the error's own toString.
        assertEquals("valid:false, IronSourceError:" + latest, result.toString());
    }
}
