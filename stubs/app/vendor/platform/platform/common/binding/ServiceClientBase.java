/*
 * Stand-in for the platform's service binding client (outside code, not served): connect() binds
 * to the service through getStartServiceAction(), builds its interface with
 * createServiceInterface(binder) and tells the callbacks.
 */
package app.vendor.platform.platform.common.binding;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase implements ServiceConnection {

    /** The package of the platform's services. */
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public interface ConnectionCallbacks {
        void onConnected();
        void onConnectionSuspended();
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed();
    }

    public final Context context;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;
    public IInterface serviceInterface;

    /**
     * Only context and the two listeners are kept. Looper, serviceId and account are ignored, and
     * callbacks run straight from onServiceConnected, whereas the library's client delivers them
     * through a handler on the given looper.
     */
    public ServiceClientBase(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener, Account account) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public void connect() {
        if (!context.bindService(new Intent(getStartServiceAction()).setPackage(SERVICES_PACKAGE), this, Context.BIND_AUTO_CREATE)) {
            connectionFailedListener.onConnectionFailed();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        serviceInterface = createServiceInterface(binder);
        connectionCallbacks.onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        serviceInterface = null;
        connectionCallbacks.onConnectionSuspended();
    }

    public IInterface getServiceInterface() throws DeadObjectException {
        if (serviceInterface == null) {
            throw new DeadObjectException("Not connected to " + getServiceDescriptor());
        }
        return serviceInterface;
    }
}
