package app.crypto.options;

import android.os.IInterface;

/**
 * The GASS service's interface.
 */
public interface GassService extends IInterface {
}
