/*
 * Stands for the GASS service of another process by holding its IBinder and returning it from
 * asBinder, as IInterface requires.
 */
package app.crypto.options;

import android.os.IBinder;

/**
 * The GASS service of another process, through its binder.
 */
public class GassServiceProxy implements GassService {

    public final IBinder remote;

    public GassServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
