package app.crypto.options;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity for the given intent from the given context; any exception from startActivity
 * reaches the caller.
 */
public final class IntentLauncher {

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
