/*
 * Runs one refresh attempt: it resets the controller's refreshing flag, then loads the
 * controller's request on the weakly held AdView, or hands it to scheduleRetry when isAdVisible is
 * false.
 */
package ads.refresh;

import com.google.android.gms.internal.ads.zzjj;

import java.lang.ref.WeakReference;

import app.crypto.options.AdLogger;

public final class WeakAdRefreshTask implements Runnable {

  public final AdController controller;
  public final WeakReference<AdView> adViewRef;

  public WeakAdRefreshTask(AdController controller, WeakReference<AdView> adViewRef) {
    this.controller = controller;
    this.adViewRef = adViewRef;
  }

  @Override
  public final void run() {
    // Reset before the null check, so it happens even when the view is gone.
    controller.refreshing = false;

    AdView adView = adViewRef.get();
    if (adView != null) {
      zzjj request = controller.request;
      if (adView.isAdVisible(request)) {
        adView.loadAd(request);
      } else {
        AdLogger.debug("Ad is not visible. Not refreshing ad.");
        adView.retryHandler.scheduleRetry(request);
      }
    }
  }
}
