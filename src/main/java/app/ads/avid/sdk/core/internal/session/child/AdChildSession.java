package app.ads.avid.sdk.core.internal.session.child;

/**
 * A child session of an AVID ad session.
 */
public class AdChildSession {
}
