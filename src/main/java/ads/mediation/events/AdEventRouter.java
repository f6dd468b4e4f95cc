package ads.mediation.events;

import com.ads.mediation.events.interstitial.InterstitialAdListener;
import com.ads.mediation.events.interstitial.InterstitialAdLoader;
import com.ads.mediation.events.rewarded.AdLoader;
import com.ads.mediation.events.rewarded.RewardedAdListener;

/**
 * Handles an ad's request and routes its events to the registered listeners.
 *
 */
public class AdEventRouter {

    /**
     * The setters below keep at most one of the two typed listeners set, but these fields are
     * public and assigning them directly skips that check.
     */
    public AdRequestInfo request = null;
    public String adUnitId = null;
    public AdListener adListener = null;
    public InterstitialAdListener interstitialListener;
    public RewardedAdListener rewardedListener;

    /**
     * Constructor.
     *
     * @param request A request to show the ad.
     */
    public AdEventRouter(AdRequestInfo request) {
        this.request = request;
    }

    /**
     * Dispatch ad request load event to the listeners.
     */
    public final void dispatchRequest() {
        // Since the setters allow only one typed listener, at most one of these two calls runs.
        if (interstitialListener != null) {
            interstitialListener.onRequest(request);
        }
        if (rewardedListener != null) {
            rewardedListener.onRequest(request);
        }
    }

    /**
     * Dispatches ad readiness event to listeners.
     */
    public final void notifyAdReady() {
        if (interstitialListener != null) {
            // The request must also be the loader type matching whichever listener is set, or this
            // cast throws ClassCastException.
            interstitialListener.onAdReady((InterstitialAdLoader) request);
        }
        if (rewardedListener != null) {
            rewardedListener.onAdReady((AdLoader) request);
        }
    }

    /**
     * Dispatches ad dismissal event to listeners.
     */
    public final void notifyAdDismissed() {
        if (interstitialListener != null) {
            interstitialListener.onAdDismissed();
        }
        if (rewardedListener != null) {
            rewardedListener.onAdDismissed();
        }
    }

    /**
     * Dispatches ad click event to listeners.
     */
    public final void notifyAdClicked() {
        // Only the rewarded listener receives clicks; an interstitial listener gets nothing here.
        if (rewardedListener != null) {
            rewardedListener.onAdClicked();
        }
    }

    /**
     * Dispatches an ad event to the ad listener.
     * @param eventType The type of the event.
     */
    public final void dispatchEvent(AdEvent.EventType eventType) {
        AdEvent event = new AdEvent(request, eventType);
        sendEventToListener(event);
    }

    /**
     * Dispatches an ad listener event.
     * @param adEvent An event.
     */
    public final void sendEventToListener(AdEvent adEvent) {
        // Reading the field once means the null check and the call use the same listener, even if
        // the field is reassigned in between.
        AdListener listener = adListener;
        if (listener != null) {
            listener.onEvent(adEvent);
        }
    }

    /**
     * Dispatches an ad event to the interstitial and rewarded listeners.
     * @param adEvent An event.
     */
    public final void notifyAllListeners(AdEvent adEvent) {
        if (interstitialListener != null) {
            // As in notifyAdReady, the request must be the loader type that matches the set
            // listener.
            interstitialListener.onEvent((InterstitialAdLoader) request, adEvent);
        }
        if (rewardedListener != null) {
            rewardedListener.onEvent((AdLoader) request, adEvent);
        }
    }

    /**
     * Notifies the ad listener that the ad has closed.
     */
    public final void notifyListenerClosed() {
        AdListener theListener = adListener;
        if (theListener != null) {
            theListener.onAdClosed();
        }
    }

    /**
     * Sets a new listener for the ad.
     * @param listener The interstitial event listener.
     */
    public final void setInterstitialListener(InterstitialAdListener listener) {
        // To switch listener type, first clear the other one through its own setter by passing
        // null; passing null here never throws while no rewarded listener is set.
        if (rewardedListener != null) {
            throw new IllegalStateException(
                "Cannot set interstitial event listener when rewarded event listener has been set.");
        }
        interstitialListener = listener;
    }

    /**
     * Sets a new listener for the ad.
     * @param listener The rewarded event listener.
     */
    public final void setRewardedListener(RewardedAdListener listener) {
        if (interstitialListener != null) {
            throw new IllegalStateException(
                "Cannot set rewarded event listener when interstitial event listener has been set.");
        }
        rewardedListener = listener;
    }

    /**
     * Two routers are equal when their requests are equal, whatever listeners they hold, so the
     * request must be set before using either method; hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AdEventRouter other = (AdEventRouter) object;
        return request.equals(other.request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
