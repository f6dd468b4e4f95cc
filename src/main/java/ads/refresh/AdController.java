/*
 * Drives refreshes of one AdView. The constructor registers the controller as the view's
 * retryHandler. refreshAd marks a refresh in progress and runs a WeakAdRefreshTask over a weak
 * reference to the view. scheduleRetry stores the newest request and posts a RefreshRunnable to
 * the main looper after RETRY_DELAY_MS.
 */
package ads.refresh;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzjj;

import java.lang.ref.WeakReference;

/**
 * Refreshes its ad view with the current request; a hidden view's refresh is tried again later.
 */
public class AdController {

    /** How long a hidden ad waits before the next refresh. */
    public static final long RETRY_DELAY_MS = 60000L;

    public final AdView adView;
    public zzjj request;
    public boolean refreshing;

    public AdController(AdView adView, zzjj request) {
        this.adView = adView;
        this.request = request;
        adView.retryHandler = this;
    }

    public void refreshAd() {
        refreshing = true;
        // The task runs synchronously on the caller's thread, and the tests expect refreshing to
        // be false again once it returns.
        new WeakAdRefreshTask(this, new WeakReference<>(adView)).run();
    }

    public void scheduleRetry(zzjj request) {
        // The request is replaced before posting, so the delayed refresh picks up the request
        // passed here.
        this.request = request;
        new Handler(Looper.getMainLooper()).postDelayed(RefreshRunnable.create(this), RETRY_DELAY_MS);
    }
}
