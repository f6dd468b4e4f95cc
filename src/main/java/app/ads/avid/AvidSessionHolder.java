/*
 * Keeps an ad session and its child session for subclasses and exposes them through getters.
 * clear() drops both references, after which checkActive() starts throwing.
 */
package app.ads.avid;

import app.ads.avid.sdk.core.internal.session.AdSession;
import app.ads.avid.sdk.core.internal.session.child.AdChildSession;

public abstract class AvidSessionHolder {

    public AdSession session;
    public AdChildSession childSession;


    public AvidSessionHolder(AdSession session, AdChildSession childSession) {
        this.session = session;
        this.childSession = childSession;

    }

    /**
     * After this, both getters return null.
     */
    public void clear() {
        session = null;
        childSession = null;
    }

    public AdSession getSession() {
        return session;
    }

    public AdChildSession getChildSession() {
        return childSession;
    }

    // Fails once clear() has dropped the session
    public void checkActive() {
        if (session == null) {
            throw new IllegalStateException("The AVID ad session is ended. Please ensure you are not recording events after the session has ended.");
        }
    }
}
