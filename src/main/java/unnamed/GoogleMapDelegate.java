/*
 * Declares the remote operations on a map as an IInterface, so each call crosses a Binder and may
 * throw RemoteException, which callers must handle. Camera changes are passed as
 * CameraUpdateHandle objects, while markers and tile overlays are added from parcel option types
 * and come back as further interface objects.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;

public interface GoogleMapDelegate extends IInterface {
    void moveCamera(@RecentlyNonNull CameraUpdateHandle update) throws RemoteException;

    void animateCamera(@RecentlyNonNull CameraUpdateHandle update) throws RemoteException;

    @RecentlyNonNull
    CameraPosition getCameraPosition() throws RemoteException;

    @RecentlyNonNull
    ProjectionDelegate getProjection() throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setOnCameraChangeListener(CameraChangeListener listener) throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    RemoteService addMarker(MarkerOptionsParcel options) throws RemoteException;

    void animateCameraWithCallback(CameraCallback listener, CameraUpdateHandle update) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptionsParcel options) throws RemoteException;
}
