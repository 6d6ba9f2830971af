package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder interface. Both calls return a non-null holder and throw RemoteException when the call
 * fails.
 */
public interface CameraUpdateApi extends IInterface {
    @RecentlyNonNull
    CertificateDataHolder newLatLng(@RecentlyNonNull LatLng latLng) throws RemoteException;

    @RecentlyNonNull
    CertificateDataHolder newLatLngZoom(@RecentlyNonNull LatLng latLng, float zoom) throws RemoteException;
}
