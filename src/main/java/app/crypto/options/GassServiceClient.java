package app.crypto.options;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import app.vendor.platform.platform.common.binding.ServiceClientBase;

/**
 * ServiceClient used to bind to the GASS service.
 */
public final class GassServiceClient extends ServiceClientBase {

    /**
     * Creates a new GASS service ServiceClient instance with the given context, looper and listener objects.
     */
    public GassServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 116, connectionCallbacks, onConnectionFailedListener, null);
    }

    /**
     * Returns the {@link GassService} service associated with this client.
     */
    public final GassService getService() throws DeadObjectException {
        // This cast relies on createServiceInterface having built the interface.
        return (GassService) super.getServiceInterface();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // In-process binders return their local object directly, so no proxy is needed; this
        // string must match getServiceDescriptor or the lookup returns nothing.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (queryLocalInterface instanceof GassService) {
            return queryLocalInterface;
        }
        // Binders from another process get wrapped in a proxy.
        return new GassServiceProxy(binder);
    }
}
