package ads.mediation.events;

/**
 * Identifies an ad request; the loaders an adapter creates are requests.
 */
public interface AdRequestInfo {
}
