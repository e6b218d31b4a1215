/*
 * Single-method callback handed a bound service interface and a co5 callback; it may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback {
    void notifyCallback(IInterface service, co5 callback) throws RemoteException;

}
