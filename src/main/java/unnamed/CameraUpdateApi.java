/*
 * Binder interface for building camera updates. Each method takes a LatLng, and the second also
 * takes a zoom level; each returns the update wrapped in an IObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface CameraUpdateApi extends IInterface {
    @RecentlyNonNull
    IObjectWrapper newLatLng(@RecentlyNonNull LatLng latLng) throws RemoteException;

    @RecentlyNonNull
    IObjectWrapper newLatLngZoom(@RecentlyNonNull LatLng latLng, float zoom) throws RemoteException;
}
