package app.ads.avid.sdk.core.internal.session;

/**
 * An AVID ad session.
 */
public class AdSession {
}
