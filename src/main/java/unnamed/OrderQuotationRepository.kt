/*
 * Wraps OrderRepository2 for quotation work. Updates are sent as a QuoteUpdateBody built from the
 * order id and the update list. Queries fetch OrderDetails and then map them to their
 * OrderQuotation.
 */
package unnamed

import io.reactivex.SingleSource
import com.zenviro.pitstopcustomerapp.data.models.QuoteUpdate
import com.zenviro.pitstopcustomerapp.data.models.QuoteUpdateBody
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderQuotation
import javax.inject.Inject

class OrderQuotationRepository @Inject constructor(
    val orderDetailRepository: OrderRepository2
) {

    fun updateQuotation(quoteUpdateList: List<QuoteUpdate>, orderId: Int) : ApiResult<String> {
        return orderDetailRepository.updateQuotation(QuoteUpdateBody(orderId, quoteUpdateList))
    }

    fun queryQuotations(queryMap: Map<*, *>) : ApiResult<OrderQuotation> {
        // The repository's indexing operator runs the query. flatMap then replaces the details
        // result with a source that emits only its orderQuotation.
        return orderDetailRepository[queryMap]
            .flatMap {
                toOrderQuotation(it)
            }
    }

    companion object {
        @JvmStatic
        fun toOrderQuotation(orderDetails: OrderDetails): SingleSource<OrderQuotation> =
            ApiResult.just(orderDetails.orderQuotation)
    }
}
