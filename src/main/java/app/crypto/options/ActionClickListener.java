/*
 * Reacts to a dialog click by building an intent from the host, starting the tracker, then
 * launching that intent with the host's context.
 */
package app.crypto.options;

import android.content.DialogInterface;
import android.content.Intent;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final ActionHost host;

    public ActionClickListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither dialog nor which is read, so every button acts alike.
        final Intent intent = host.createIntent();
        org.sample.base.base.options.tracking.Tracker.start();
        IntentLauncher.launch(ActionHost.contextOf(host), intent);
    }
}
