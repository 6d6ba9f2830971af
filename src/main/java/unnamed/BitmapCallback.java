/*
 * Binder callback interface that receives a Bitmap result and, separately, a status object wrapped
 * in an IObjectWrapper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapCallback extends IInterface {
    void onBitmap(Bitmap bitmap) throws RemoteException;

    void onStatus(IObjectWrapper certificateDataHolder) throws RemoteException;
}
