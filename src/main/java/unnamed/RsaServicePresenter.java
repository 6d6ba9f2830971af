package unnamed;

import android.content.Context;

/**
 * The roadside-assistance service list's presenter (VehiclePresenter4): the vehicle, the zone's
 * services and the services chosen for the cart.
 */
public interface RsaServicePresenter {
    void fetchVehicleDetail(Context context);
    void setView(RsaServiceView view);
    /**
     * fetchFromRemote is a boxed Boolean and can be null. vehicleId chooses the vehicle whose
     * services are listed.
     */
    void fetchRsaServices(double latitude, double longitude, String city, int vehicleId, Boolean fetchFromRemote);
    /**
     * selectedId is the service being added or removed for this vehicle at the given point.
     */
    void saveSelectedService(double latitude, double longitude, int selectedId, int vehicleId);
    void saveSelectedServiceLocal(double latitude, double longitude, int selectedId, int vehicleId);
    void detachView();
}
