package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;

import java.util.List;

/**
 * Presenter of the pick-location screen: the vehicle and cart of the order, the zone of the picked
 * point, and the address added or edited.
 */
public interface PickLocationContract {
    void loadVehicleDetails();

    void onAddressesFetched(String rowKey, String vehicleType, List<Address> addressList);

    /**
     * Takes android.location.Address, the platform's geocoder type, unlike the app's Address model
     * in onAddressesFetched.
     */
    void saveEditedAddress(android.location.Address address, String label, String city, String name,
                           int customerId, int addressId);

    void onLocationResolved(android.location.Address address, String label, String line2, String line1,
                            boolean isDefaultAddress, boolean placeOrder);

    /**
     * Latitude and longitude are boxed Doubles, so a point may arrive without coordinates.
     */
    void validateZone(String postalCode, Double latitude, Double longitude, String city);

    void validateFields(String addressLine1, String addressLine2, String addressTag);

    void attachView(PickLocationView view);

    void detachView();
}
