/*
 * Defines the Binder-based IInterface contract through which a host forwards map view lifecycle
 * events, saved state bundles and map requests to a remote implementation. Every method may throw
 * RemoteException, so each caller must be ready for the remote side to fail. Views, the container
 * and the hosting activity cross the boundary as CertificateDataHolder values rather than as
 * Android objects.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
                void onCreate(@RecentlyNonNull Bundle savedInstanceState) throws RemoteException;

                @RecentlyNonNull
                CertificateDataHolder onCreateView(@RecentlyNonNull CertificateDataHolder inflater, @RecentlyNonNull CertificateDataHolder container, @RecentlyNonNull Bundle savedInstanceState) throws RemoteException;

                void onResume() throws RemoteException;

                void onPause() throws RemoteException;

                void onStart() throws RemoteException;

                void onStop() throws RemoteException;

                void onSaveInstanceState(@RecentlyNonNull Bundle outState) throws RemoteException;

                void onDestroyView() throws RemoteException;

                void onDestroy() throws RemoteException;

                void onInflate(@RecentlyNonNull CertificateDataHolder activity, GoogleMapOptions options, @RecentlyNonNull Bundle savedInstanceState) throws RemoteException;

                void onLowMemory() throws RemoteException;

                /**
                 * Returns nothing; the map reaches the caller later through the callback.
                 */
                void getMapAsync(MapReadyCallback callback) throws RemoteException;
}
