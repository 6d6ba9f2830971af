/*
 * Binder-backed interface exposing a version, a comparison with another remote, and release.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

  int getVersion() throws RemoteException;

  boolean matchesRemote(RemoteService remote) throws RemoteException;

  void release() throws RemoteException;
}
