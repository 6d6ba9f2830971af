/*
 * Forwards cart estimate creation and cart updates to the injected ServiceRepository3 unchanged,
 * returning whatever ApiCallBuilder the repository produces for each.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity
import javax.inject.Inject

class CartEstimateService @Inject constructor(private val cartRepository: ServiceRepository3) {

    fun createEstimate(servicesEntities: List<ServicesEntity>): ApiCallBuilder {
        return cartRepository.saveCartItems(servicesEntities)
    }

    /**
     * The offset is handed to the repository as given, with no checks here.
     */
    fun updateCart(cartEntity: CartEntity, offset: Long): ApiCallBuilder {
        return cartRepository.updateCartEntityInfo(cartEntity, offset)
    }
}
