/*
 * Takes the ORDER_ID entry from a query map and passes it to the repository, either to request a
 * refresh or to mark that order dirty.
 */
package unnamed

import javax.inject.Inject

class SetOrderDirtyUseCase @Inject constructor(private val orderDetailRepository: OrderRepository2) {

    /**
     * The map must hold an Int under ORDER_ID; a missing key or a value of another type makes the
     * cast throw.
     */
    fun removeOrder(queryMap: Map<String, Any>) =
        orderDetailRepository.markNeedsRefresh(queryMap["ORDER_ID"] as Int)


    fun markOrderDirty(queryMap: Map<String, Any>) =
        orderDetailRepository.setOrderDirty(queryMap["ORDER_ID"] as Int)

}
