/*
 * Reads customer and vehicle data from CustomerRepository and turns empty results into errors.
 * Each public method passes a repository stream through flatMap into a private companion helper.
 * The helper emits the list when it has items and an exception when it is empty. As a result,
 * subscribers handle "no vehicles" or "no variants" on the error path rather than receiving an
 * empty list.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.SingleSource
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import javax.inject.Inject

class CustomerVehicles @Inject constructor(private val customerDetailsRepository: CustomerRepository) {
    /**
     * The customer details returned by updateLocation(queryMap) go through getVehicleList, so a
     * customer with no vehicles becomes an EmptyCartException.
     */
    fun getOrderVehicleDetails(queryMap: Map<*, *>):
            ApiResult2<List<OrderVehicleDetail>> {
        return customerDetailsRepository.updateLocation(queryMap)
            .flatMap { customerDetails -> getVehicleList(customerDetails) }
    }

    fun getOrderVehicleDetailsCompletable(id: Int):
            Flowable<List<OrderVehicleDetail>> {
        // Each profile emission is checked on its own. An emission with no vehicles produces an
        // inner error, and that error terminates the whole Flowable.
        return customerDetailsRepository.observeProfile()
            .flatMap { customerDetails -> getVehicleListCompletable(customerDetails) }
    }

    fun getCarVariants(rowKey: String): ApiFuture<List<CarVariant>> {
        return customerDetailsRepository.fetchCarVariants(rowKey)
            .flatMap { response -> getVariantsOrError(response) }
    }

    companion object {
        private fun getVehicleList(customerDetails: CustomerDetails):
                ApiResult<List<OrderVehicleDetail>> {
            // A null vehicle list and an empty one are treated the same way: both give
            // EmptyCartException.
            return if (customerDetails.vehicleList != null
                && !customerDetails.vehicleList.isEmpty()
            ) ApiResult2.just(customerDetails.vehicleList)
            else ApiResult2.error(EmptyCartException())
        }

        private fun getVehicleListCompletable(customerDetails: CustomerDetails): Flowable<List<OrderVehicleDetail>> {
            // Same rule as getVehicleList: null or empty fails with EmptyCartException, and
            // anything else is emitted as it is.
            return if (!ListUtils2.isEmpty(customerDetails.vehicleList))
                Flowable.just(customerDetails.vehicleList)
            else Flowable.error(EmptyCartException())
        }

        private fun getVariantsOrError(
            response: List<CarVariant>
        ): SingleSource<List<CarVariant>> {
            // For example, an empty variant list from fetchCarVariants fails with
            // EmptyListException instead of succeeding with zero items.
            return if (ListUtils2.isEmpty(response)) ApiFuture.error(EmptyListException())
            else ApiFuture.just(response)
        }
    }
}
