package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails

/**
 * Adds the address under "ADDRESS" to the customer's addresses; the answer is the customer with them.
 */
class AddCustomerAddressUseCase(private val customerRepository: CustomerRepository) {
    fun execute(params: Map<String, Any>): ApiResult2<CustomerDetails> {
        // A missing ADDRESS key, or a value that is not an Address, makes this cast throw before
        // the repository is called.
        return customerRepository.addAddress(params["ADDRESS"] as Address)
    }
}
