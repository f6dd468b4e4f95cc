package ads.mediation.events;

import android.content.Context;
import android.location.Location;

import com.ads.mediation.request.AdParameters;
import com.ads.mediation.util.location.Element;

/**
 * Obtains a device's geographic location.
 *
 **/
public class LocationProvider {

    /**
     * Applies a location; implemented by subclasses.
     * @param location The location to apply.
     */
    public void applyLocation(Location location) {
        // This base version throws NullPointerException, so a subclass must override it before
        // collectLocation can apply anything.
        throw new NullPointerException();
    }

    /**
     * Collects and applies a location.
     * @param context A context of the application associated with the adapter.
     * @param params The ad parameters.
     */
    public void collectLocation(Context context, AdParameters params) {
        fetchLastLocation(context, params);
    }

    /**
     * Fetches the last known location from a device.
     * @param context A context of the application associated with the adapter.
     * @param params  The ad parameters.
     */
    public final void fetchLastLocation(Context context, AdParameters params) {
        Location location = null;

        // The device's last known location takes priority over the one passed in the parameters.
        Location lastLocation = Element.getLastKnownLocation(context);
        if (lastLocation != null) {
            location = lastLocation;
        } else {
            if (params != null && params.lastLocation != null) {
                // No device location, so use the last location from the parameters.
                location = params.lastLocation;
            }
        }

        // With neither location available, applyLocation is not called at all.
        if (location != null) {
            applyLocation(location);
        }
    }
}
