/*
 * Filters the current profile's saved addresses for the address picker and returns them through an
 * ApiResult2. loadAddresses reads two keys from the caller's params map, then transforms the
 * profile result with flatMap into either the kept list or an error. The repository keeps no state
 * of its own beyond the CustomerRepository it was given.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The customer's saved addresses, from the profile. */
public class CartRepository {

    public final CustomerRepository repository;

    public CartRepository(CustomerRepository repository) {
        this.repository = repository;
    }

    /**
     * For an order (FROM_CART_ACTIVITY) only the addresses in the order's city
     * (EXTRA_SELECTED_CITY_FOR_ORDER) count; none at all fails with EmptyCartException.
     */
    public ApiResult2<List<Address>> loadAddresses(Map<String, Object> params) {
        // Boolean.TRUE.equals makes a missing key, a null or any non-Boolean value count as false,
        // so the city filter is skipped.
        boolean forOrder = Boolean.TRUE.equals(params.get("FROM_CART_ACTIVITY"));
        Object city = params.get("EXTRA_SELECTED_CITY_FOR_ORDER");
        return repository.getCurrentProfile().flatMap(profile -> {
            List<Address> addresses = new ArrayList<>();
            if (profile.getAddresses() != null) {
                for (Address address : profile.getAddresses()) {
                    // A null city also skips the filter. Cities compare ignoring case, so a city
                    // of "Pune" keeps an address whose city is "PUNE". An address with a null city
                    // fails equalsIgnoreCase and is dropped.
                    if (!forOrder || city == null || String.valueOf(city).equalsIgnoreCase(address.getCity())) {
                        addresses.add(address);
                    }
                }
            }
            // A profile with null or no addresses also ends here as an error, not an empty list.
            return addresses.isEmpty() ? ApiResult2.error(new EmptyCartException()) : ApiResult2.just(addresses);
        });
    }
}
