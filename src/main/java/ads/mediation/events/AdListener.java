package ads.mediation.events;

/**
 * Listens for ad events.
 *
 **/
public interface AdListener {

    /**
     * Receives events sent through AdEventRouter.dispatchEvent and sendEventToListener.
     */
    void onEvent(AdEvent event);

    void onAdClosed();
}
