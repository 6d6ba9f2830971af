/*
 * Fetches order details from the repository and then trims the order's quotation down to its
 * approved quote items. The filtering step sits in the companion object, so it can be called
 * without an instance. A null details value becomes an error result rather than a success.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderQuotation
import com.zenviro.pitstopcustomerapp.data.models.order_details.QuoteItem
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import javax.inject.Inject

class OrderDetailUseCase @Inject constructor(private val repository: OrderRepository2){

     fun getOrderDetails(queryMap: Map<*, *>): ApiResult2<OrderDetails?> {
        // flatMap only runs the filter on a successful fetch, so the filter's success or error
        // replaces the repository's value.
        val result = repository.getOrderDetails(queryMap)
                .flatMap {
                    filterApprovedQuotes(it)
                }
        return result
    }

    companion object {
        // Replaces a non-empty quotation with one holding only the approved quote items
        fun filterApprovedQuotes(details: OrderDetails?): ApiResult<OrderDetails?> {
            // Example: items [A approved, B not approved] give a new quotation holding only [A].
            // The old quotation object is dropped, so only the filtered list carries over. A null
            // or empty list leaves details unchanged.
            if (details?.orderQuotation != null && details.orderQuotation!!.quoteItemList != null && !details.orderQuotation!!.quoteItemList!!.isEmpty()) {
                val quotation = OrderQuotation()
                val filteredList: MutableList<QuoteItem> = mutableListOf()
                for (quoteItem in details.orderQuotation!!.quoteItemList!!) {
                    if (quoteItem.approved) {
                        filteredList.add(quoteItem)
                    }
                }
                quotation.quoteItemList = filteredList
                details.orderQuotation = quotation
            }
            // A null details value, whether it came from the repository or not, becomes an error
            // carrying CreatedException.
            return if(details == null) ApiResult2.error(CreatedException()) else ApiResult2.success(details)
        }
    }
}
