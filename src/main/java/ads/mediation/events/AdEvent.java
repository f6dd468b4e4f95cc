/*
 * Pairs an ad request with the kind of event it raised, so one object can carry both through
 * listeners and routers.
 */
package ads.mediation.events;

/**
 * An event of an ad request.
 */
public class AdEvent {

    public enum EventType {
        REQUEST, READY, DISMISSED, CLICKED
    }

    public final AdRequestInfo request;
    public final EventType type;

    public AdEvent(AdRequestInfo request, EventType type) {
        this.request = request;
        this.type = type;
    }
}
