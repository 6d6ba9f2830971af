package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData

/**
 * Presenter of the apartment address screen: the vehicle and cart of the order, and the address
 * saved for the chosen apartment or edited.
 */
interface ApartmentAddressContract {
    /**
     * The view may be null.
     */
    fun attachView(view: ApartmentAddressView?)

    fun detachView()

    fun loadVehicleDetail()

    /**
     * Chooses one of addresses for the cart that rowKey and fuelType key.
     */
    fun selectDefaultAddress(rowKey: String, fuelType: String, addresses: List<Address>)

    fun saveApartmentAddress(
        address: ApartmentResponseData,
        addressType: String,
        line2: String,
        line1: String,
        shouldStartDate: Boolean,
        fromAddresses: Boolean
    )

    /**
     * orderId names the order whose address is being edited.
     */
    fun updateAddress(address: Address, addressType: String, line2: String, line1: String, orderId: Int)

    /**
     * Checks the two address lines and the address type before the address is saved.
     */
    fun validateAddressInput(line1: String, line2: String, addressType: String)
}
