/*
 * Keeps a context and a link, builds an ACTION_VIEW intent for that link, and exposes the context
 * through a static accessor so callers holding only the host can launch the intent.
 */
package app.crypto.options;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hosts a dialog whose action opens a link in the host's context.
 */
public class ActionHost {

    public final Context context;
    public final Uri uri;

    public ActionHost(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Each call returns a new Intent with no flags or extras added.
     */
    public Intent createIntent() {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static Context contextOf(ActionHost host) {
        return host.context;
    }
}
