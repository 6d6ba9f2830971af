/*
 * Reads coupon filters out of an untyped query map and passes them to the coupon repository, and
 * saves a chosen coupon to the cart through the cart repository. Both methods return what the
 * repository hands back without further work.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CouponList
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity

import javax.inject.Inject

class CouponUseCase @Inject constructor(private val couponRepository: NotificationConfig,
                                        private val cartRepository: ServiceRepository3) {

    fun getCoupons(queryMap: Map<*, *>): ApiResult2<List<CouponList>> {
        // These casts are unchecked, so each required key must be present with the matching type,
        // or a null or mistyped value throws here.
        val items = queryMap["EXTRA_SERVICE_TYPE_LIST"] as List<String>
        // APARTMENT_ID and BANK_OFFER are optional and fall back to 0 and false when their keys
        // are absent.
        var apartmentId = 0
        if (queryMap.containsKey("APARTMENT_ID")) {
            apartmentId = queryMap["APARTMENT_ID"] as Int
        }
        val carSize = queryMap["CAR_SIZE"] as String
        val cartValue = queryMap["CART_AVLUE"] as Double
        val serviceIdList = queryMap["SERVICE_META_ID"] as List<Int>
        var bankOffer = false
        if (queryMap.containsKey("BANK_OFFER")) {
            bankOffer = queryMap["BANK_OFFER"] as Boolean
        }
        return couponRepository.getCoupons(items, apartmentId, cartValue, carSize, serviceIdList, bankOffer)
    }

    fun saveCoupon(rowKey: String, fuelType: String, couponCode: String,
                   couponId: Int, couponType: String, shippingAdded: Boolean,
                   cartId: Long, appKey: String, bankName: String, cardType: String): ApiCallBuilder{
        val apiCall: ApiCallBuilder
        // A positive cartId updates through addCartItem; zero or a negative id, for example 0,
        // builds and inserts a new CartEntity instead.
        if(cartId>0) {
            apiCall = cartRepository.addCartItem(rowKey, fuelType, couponCode, couponId, couponType, shippingAdded)
        } else {
            // bankName, cardType and appKey are used only on this branch, and the shippingAdded
            // argument only on the other.
            val order = CartEntity()
            order.setCartKey(NetworkUtils.joinKey(rowKey, fuelType, appKey))
            order.setCouponCode(couponCode)
            order.setCouponType(couponType)
            order.setCouponId(couponId)
            order.setDiscount(0.0)
            order.setShippingAdded(false)
            order.setBankName(bankName)
            order.setCardType(cardType)
            apiCall = cartRepository.insertCartEntry(order, rowKey, fuelType)
        }
        return apiCall
    }
}
