/*
 * Interface with a single method that takes an AddressActivity to inject into.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;

public interface LocalStore {
    void injectAddressActivity(AddressActivity addressActivity);
}
