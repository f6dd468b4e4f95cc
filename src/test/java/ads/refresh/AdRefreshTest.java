/*
 * Robolectric tests for the refresh path and its helper callbacks. A visible ad must load at once,
 * while a hidden one is retried on the main looper after the delay. A remote call must reach the
 * listener that fits it or otherwise report a status. Touches must pass through to a gesture
 * detector without being consumed, and a refresh event must hand over its data as it is when
 * fired.
 */
package ads.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzjj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.options.AdRefreshTarget;
import app.crypto.options.RefreshEvent;
import sdk.service.remote.remote.client.internal.CustomRequest;
import sdk.service.remote.remote.client.internal.Request;
import sdk.service.remote.remote.client.internal.Response;
import sdk.service.remote.remote.client.internal.StandardRequest;

@RunWith(RobolectricTestRunner.class)
public class AdRefreshTest {

    @Test
    public void refreshLoadsAVisibleAdAndRetriesAHiddenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        // The view has to be in the activity's hierarchy for isShown to return true.
        activity.setContentView(adView);
        zzjj request = new zzjj();
        AdController controller = new AdController(adView, request);

        // A direct refresh of a visible ad must load the stored request and leave refreshing
        // cleared.
        new RefreshRunnable(controller).run();
        assertSame(request, adView.loadedRequest);
        assertFalse(controller.refreshing);

        adView.loadedRequest = null;
        // While the view is hidden, refreshAd must skip the load and schedule a retry instead.
        adView.setVisibility(View.INVISIBLE);
        controller.refreshAd();
        assertNull(adView.loadedRequest);
        adView.setVisibility(View.VISIBLE);
        // Advancing the paused main looper by exactly the retry delay runs the posted retry; the
        // view is visible again by then, so the load happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdController.RETRY_DELAY_MS));
        assertSame(request, adView.loadedRequest);

        controller.refreshing = true;
        adView.loadedRequest = null;
        // A cleared weak reference must end the refresh without loading anything or posting to the
        // looper.
        new WeakAdRefreshTask(controller, new WeakReference<AdView>(null)).run();
        assertFalse(controller.refreshing);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertNull(adView.loadedRequest);
    }

    @Test
    public void remoteCallGoesToTheFirstMatchingListener() {
        final List<Object> heard = new ArrayList<>();
        RequestDispatcher owner = new RequestDispatcher();
        List<String> items = Arrays.asList("a", "b");

        // With no listener set, the call must store no content and report status 3 with the more
        // flag false.
        new RemoteCallTask(owner, new CustomRequest("none"), 1, items).run();
        assertEquals(3, owner.status);
        assertFalse(owner.statusHasMore);
        assertNull(owner.content);

        owner.callbacks.customListener = new ResultCallback<CustomRequest>() {
            public void onResult(CustomRequest request) { heard.add(request.getContent()); }
        };
        // A custom listener takes a custom request; with 0 and two items hasMoreRequests is true,
        // while with 1 it is false.
        new RemoteCallTask(owner, new CustomRequest("custom"), 0, items).run();
        assertTrue(owner.hasMoreRequests);
        assertEquals("custom", owner.content);

        owner.callbacks.standardListener = new ResultCallback<StandardRequest>() {
            public void onResult(StandardRequest request) { heard.add(request.getContent()); }
        };
        new RemoteCallTask(owner, new StandardRequest("standard"), 1, items).run();
        assertFalse(owner.hasMoreRequests);
        assertEquals("standard", owner.content);

        // Once a response listener is set, it must take over from the typed listeners and receive
        // a Response carrying the same content.
        owner.callbacks.responseListener = new ResultCallback<Response>() {
            public void onResult(Response response) throws RemoteException {
                heard.add("response " + response.getContent());
                if ("fails".equals(response.getContent())) {
                    throw new RemoteException();
                }
            }
        };
        new RemoteCallTask(owner, new CustomRequest("routed"), 0, items).run();
        assertEquals("routed", owner.content);
        // A RemoteException thrown by the listener must leave the earlier content untouched.
        new RemoteCallTask(owner, new StandardRequest("fails"), 1, items).run();
        assertEquals("routed", owner.content);
        assertEquals("[custom, standard, response routed, response fails]", heard.toString());
        // A plain Request with 0 must set the status more flag to true, unlike the call with 1 at
        // the start.
        new RemoteCallTask(owner, new Request("plain"), 0, items).run();
        assertTrue(owner.statusHasMore);
    }

    @Test
    public void touchesReachTheTargetsListenerUnconsumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<MotionEvent> downs = new ArrayList<>();
        GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downs.add(e);
                return true;
            }
        });
        View view = new View(activity);
        new TouchTarget(view, detector);
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent returns false even though onDown returned true, so the touch listener
        // forwards events to the detector without consuming them.
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals(1, downs.size());
    }

    @Test
    public void refreshEventHandsItsCurrentDataToTheTarget() {
        final List<Object> refreshed = new ArrayList<>();
        RefreshEvent event = new RefreshEvent();
        // The data is set after the callback is built, so onEvent must read it when fired rather
        // than at construction.
        RefreshEventCallback callback = new RefreshEventCallback(new AdRefreshTarget() {
            public void onRefresh(Object data) { refreshed.add(data); }
        }, event);
        event.data = "late";
        callback.onEvent();
        assertEquals(Arrays.asList("late"), refreshed);
    }
}
