/*
 * Finds a saved address for an order and keeps the chosen address on the vehicle's cart.
 * getAddress searches the current profile and converts the match to an AddressEntity with
 * toEntity. saveAddresses marks, within a list of addresses, the one the cart already holds.
 * saveCartAddress writes an address to the cart, either updating the cart's existing row or
 * inserting a new one.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;

import java.util.List;
import java.util.NoSuchElementException;

/** The address an order goes to: looked up among the saved ones and kept on the vehicle's cart. */
public class SetAddressForOrderUseCase {

    public final CustomerRepository customerRepository;
    public final ServiceRepository3 serviceRepository;

    public SetAddressForOrderUseCase(CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
        this.customerRepository = customerRepository;
        this.serviceRepository = serviceRepository;
    }

    public ApiResult2<AddressEntity> getAddress(int addressId) {
        return customerRepository.getCurrentProfile().flatMap(profile -> {
            // Returns on the first address whose id matches; if none does, the result is a
            // NoSuchElementException naming the id.
            for (Address address : profile.getAddresses()) {
                if (address.getId() == addressId) {
                    return ApiResult2.just(toEntity(address));
                }
            }
            return ApiResult2.error(new NoSuchElementException("no address " + addressId));
        });
    }

    public static AddressEntity toEntity(Address address) {
        return new AddressEntity.Builder().id(address.getId()).line1(address.getLine1()).line2(address.getLine2())
                .city(address.getCity()).addressType(address.getAddressType()).country(address.getCountry())
                .state(address.getState()).latitude(address.getLatitude()).longitude(address.getLongitude())
                .pincode(address.getPincode()).tagType(address.getTagType()).tag(address.getTag())
                .defAddress(address.getDefAddress()).apartmentId(address.getApartmentId()).build();
    }

    /** Marks the address the cart already holds as the one for the order. */
    public ApiFuture<List<Address>> saveAddresses(List<Address> addresses, String rowKey, String vehicleType) {
        return serviceRepository.getCartOrder(rowKey, vehicleType).map(cart -> {
            for (Address address : addresses) {
                // Every address is set, not only the match: each one whose id differs from the
                // cart's address id is marked false. The same list is changed in place and then
                // returned.
                address.setDefForOrder(address.getId() == cart.getAddressEntity().getId());
            }
            return addresses;
        });
    }

    /** Kept on the vehicle's cart; a cart that has no row yet (cartCount 0) gets one with the address. */
    public ApiCallBuilder saveCartAddress(String rowKey, String vehicleType, AddressEntity address, long cartCount) {
        // Any count of zero or below takes the insert path.
        if (cartCount > 0) {
            return serviceRepository.updateCartItemPriceAddress(address, rowKey, vehicleType);
        }
        // The new cart row carries only the address; rowKey and vehicleType are passed to
        // insertCartEntry alongside it.
        CartEntity cart = new CartEntity();
        cart.addressEntity = address;
        return serviceRepository.insertCartEntry(cart, rowKey, vehicleType);
    }
}
