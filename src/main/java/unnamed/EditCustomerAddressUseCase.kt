package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails

/**
 * Saves the edited address under "ADDRESS", for the order under "ORDER_ID" (0 for none).
 */
class EditCustomerAddressUseCase(private val customerRepository: CustomerRepository) {
    fun execute(params: Map<String, Any?>): ApiResult2<CustomerDetails> {
        // Both casts throw when a key is missing or holds another type; ORDER_ID must be a
        // non-null Int.
        return customerRepository.updateAddress(params["ADDRESS"] as Address, params["ORDER_ID"] as Int)
    }
}
