/*
 * Lists the calls the address screen makes on its presenter, which attachView binds to an
 * AddressView and detachView releases. The other calls load addresses and the vehicle, put an
 * address on the cart or entity, delete one, and check a location's zone.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;

import java.util.List;

/** What the address list asks of its presenter (presentation.address.AddressPresenter). */
public interface AddressPresenterContract {

    void attachView(AddressView view);

    void detachView();

    void fetchAddresses(boolean isFromCartActivity, String city, boolean isOrderContext);

    void loadVehicle();

    void updateAddresses(List<Address> addresses, String rowKey, String vehicleType);

    void addAddressToCart(int addressId, String rowKey, String vehicleType);

    void addAddressEntity(int addressId);

    void deleteAddress(int addressId);

    void validateZone(String orderId, Double latitude, Double longitude, String city, int addressType);
}
