/*
 * A one-method callback whose onResult may throw RemoteException, which whoever calls it has to
 * handle.
 */
package ads.refresh;

import android.os.RemoteException;

/**
 * Receives the result of a remote call.
 */
public interface ResultCallback<T> {
    void onResult(T result) throws RemoteException;
}
