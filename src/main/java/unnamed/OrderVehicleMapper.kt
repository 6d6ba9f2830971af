/*
 * Turns the default vehicle loaded through CustomerRepository into an OrderVehicleDetail, with one
 * path for ApiFuture and one for ApiResult2. Each public fetch method asks the repository for the
 * vehicle and passes it to a private companion mapper. The mapper fails with EmptyVehicleException
 * when there is no usable vehicle and otherwise copies the entity's fields into a builder.
 */
package unnamed

import io.reactivex.SingleSource
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class OrderVehicleMapper @Inject constructor(private val customerDetailsRepository: CustomerRepository) {

    fun fetchVehicleDetail(): ApiFuture<OrderVehicleDetail> {
        return customerDetailsRepository.loadVehicle().flatMap { toOrderVehicleDetail(it) }
    }

    companion object {
        private fun toOrderVehicleDetail(vehicle: DefaultVehicleEntity?): SingleSource<OrderVehicleDetail> {
            // A null vehicle and a vehicle whose rowKey is null, empty or whitespace-only are both
            // rejected with the same exception, so callers cannot tell the two cases apart.
            vehicle ?: return ApiFuture.error(EmptyVehicleException())
            if (!StringUtils.isNotBlank(vehicle.rowKey)) {
                return ApiFuture.error(EmptyVehicleException())
            }
            return ApiFuture.success(OrderVehicleDetail.Builder()
                    .id(vehicle.id)
                    .regNumber(vehicle.regNumber ?: "")
                    .make(vehicle.make)
                    .model(vehicle.model)
                    .imageUrl(vehicle.imageUrl)
                    .type(vehicle.type)
                    .rowKey(vehicle.rowKey)
                    .carSize(vehicle.carSize)
                    .nickName(vehicle.nickName)
                    .build())
        }

        private fun toSingleOrderVehicleDetail(vehicle: DefaultVehicleEntity?): ApiResult<OrderVehicleDetail> {
            // Same checks and field copy as toOrderVehicleDetail, but the results are built with
            // ApiResult2 for the findDefaultVehicle path.
            vehicle ?: return ApiResult2.error(EmptyVehicleException())
            if (!StringUtils.isNotBlank(vehicle.rowKey)) {
                return ApiResult2.error(EmptyVehicleException())
            }
            return ApiResult2.success(OrderVehicleDetail.Builder()
                    .id(vehicle.id)
                    .regNumber(vehicle.regNumber ?: "")
                    .make(vehicle.make)
                    .model(vehicle.model)
                    .imageUrl(vehicle.imageUrl)
                    .type(vehicle.type)
                    .rowKey(vehicle.rowKey)
                    .carSize(vehicle.carSize)
                    .nickName(vehicle.nickName)
                    .build())
        }
    }

    fun fetchSingleVehicleDetail(): ApiResult2<OrderVehicleDetail> {
        return customerDetailsRepository.findDefaultVehicle().flatMap { toSingleOrderVehicleDetail(it) }
    }
}
