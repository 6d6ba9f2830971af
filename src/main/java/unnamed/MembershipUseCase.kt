/*
 * Combines membership data fetched through one repository with cart writes made through another.
 * Each fetch method chains the repository result into a companion helper that reads discountMap,
 * which is keyed by service id as a string. Those helpers either filter the membership's own
 * services and give them member and non-member prices, or write the member price and discount onto
 * the caller's service objects in place. Cart methods build a cart Membership model from the
 * passed fields and hand it to the cart repository together with rowKey and fuelType.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.SortedDentingPaintingServices
import com.zenviro.pitstopcustomerapp.data.models.membership.AvailableMembership
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembershipResponse
import com.zenviro.pitstopcustomerapp.data.models.membership.Membership
import com.zenviro.pitstopcustomerapp.data.models.membership.MembershipServiceDiscount
import com.zenviro.pitstopcustomerapp.data.models.membership.MembershipServices
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException

class MembershipUseCase(
    private val membershipRepository: SyncConfig,
    private val cartRepository: ServiceRepository3
) {
    fun getCartItemCount(rowKey: String, fuelType: String): ApiFuture<Long> =
        cartRepository.getCartSize(rowKey, fuelType)

    /**
     * Inserts a new CartEntity whose only set field is the membership. By contrast,
     * setMembershipInCart updates the membership on the existing cart.
     */
    fun addMembershipToCart(
        membershipId: Int,
        memberShipName: String,
        memberShipMrp: Double,
        memberShipDiscountedPrice: Double,
        rowKey: String,
        fuelType: String
    ): ApiCallBuilder {
        return cartRepository.insertCartEntry(
            CartEntity().apply {
                membership = com.zenviro.pitstopcustomerapp.data.models.cart.Membership().apply {
                    this.membershipId = membershipId
                    this.memberShipName = memberShipName
                    this.memberShipMrp = memberShipMrp
                    this.memberShipDiscountedPrice = memberShipDiscountedPrice
                }
            }, rowKey, fuelType
        )
    }

    fun getCustomerMemberships(
        customerId: Int,
        pageNumber: Int,
        rowKey: String,
        fuelType: String
    ): ApiResult2<List<CustomerMembership>> {
        // Fetches one page of the customer's memberships. buildCustomerMembershipServices then
        // keeps only the services that have an entry in the discount map.
        return membershipRepository.fetchCustomerMembership(
            customerId,
            pageNumber,
            rowKey,
            fuelType
        ).flatMap {
            buildCustomerMembershipServices(it)
        }
    }


    fun getDentingServicesWithMembership(
        appKey: String,
        rowKey: String,
        carSize: String,
        fuelType: String,
        newServiceList: List<SortedDentingPaintingServices>
    ): ApiResult2<List<SortedDentingPaintingServices>> {
        // Membership pricing for this car size and fuel type is fetched first, then written onto
        // the caller's denting and painting services.
        return membershipRepository.getMembership(appKey, rowKey, carSize, fuelType)
            .flatMap {
                applyMembershipToDentingServices(
                    newServiceList,
                    it
                )
            }
    }

    fun getAvailableMemberships(
        appKey: String,
        rowKey: String,
        carSize: String,
        fuelType: String
    ): ApiResult2<List<AvailableMembership>> {
        // The result holds the membership's services after filtering and pricing. An empty service
        // list ends in EmptyListException.
        return membershipRepository.getMembership(appKey, rowKey, carSize, fuelType).flatMap {
            buildMembershipServices(it)
        }
    }

    fun getNewServicesWithMembership(
        appKey: String,
        rowKey: String,
        carSize: String,
        fuelType: String,
        newServiceList: List<NewService>
    ): ApiResult2<List<NewService>> {
        // The objects in newServiceList are modified in place and returned as the same list.
        return membershipRepository.getMembership(appKey, rowKey, carSize, fuelType)
            .flatMap {
                applyMembershipToServices(
                    newServiceList,
                    it
                )
            }
    }

    fun getNewServiceWithMembership(
        appKey: String,
        rowKey: String,
        carSize: String,
        fuelType: String,
        newService: NewService
    ): ApiResult2<NewService> {
        // Fetches the same membership data as the list form, but prices only the one service
        // passed in.
        return membershipRepository.getMembership(appKey, rowKey, carSize, fuelType)
            .flatMap {
                applyMembershipToService(
                    newService,
                    it
                )
            }
    }

    fun getMembershipPrice(
        membershipId: Int,
        serviceId: Int,
        quantity: Int,
        appKey: String
    ): ApiResult2<Int> {
        // The price comes straight from fetchVehicleCount with no further processing here.
        return membershipRepository.fetchVehicleCount(membershipId, serviceId, quantity, appKey)
    }

    fun removeMembershipFromCart(
        rowKey: String,
        fuelType: String
    ): ApiCallBuilder {
        return cartRepository.removeMembership(rowKey, fuelType)
    }

    fun setMembershipInCart(
        membershipId: Int,
        memberShipName: String,
        memberShipMrp: Double,
        memberShipDiscountedPrice: Double,
        rowKey: String,
        fuelType: String
    ): ApiCallBuilder {
        // Unlike addMembershipToCart, this creates no new CartEntity and passes only the
        // membership model to the update call.
        return cartRepository.updateCartMembership(
            com.zenviro.pitstopcustomerapp.data.models.cart.Membership().apply {
                this.membershipId = membershipId
                this.memberShipName = memberShipName
                this.memberShipMrp = memberShipMrp
                this.memberShipDiscountedPrice = memberShipDiscountedPrice
            }, rowKey, fuelType
        )
    }

    companion object {
        /**
         * Keeps only the services whose serviceId, as a string, is a key of discountMap. For each
         * one, membershipPrice is grandTotal minus discountValue and nonMemberShipPrice is
         * grandTotal; for example, grandTotal 1000 and discountValue 200 give 800 and 1000. A
         * service missing from the map is dropped. The filtered list replaces
         * membership.services.services in place, and the result is a one-element list holding that
         * services object.
         */
        private fun buildMembershipServices(membership: Membership): ApiResult2<List<AvailableMembership>> {
            val availableMemberships = arrayListOf<MembershipServices>()
            // An empty service list is treated as an error here, while the apply helpers return
            // their input unchanged instead.
            if (membership.services.services.isEmpty()) {
                throw EmptyListException()
            }
            membership.services.services.forEach {
                if (membership.discountMap.containsKey(it.serviceId.toString())) {
                    val discountData: MembershipServiceDiscount? =
                        membership.discountMap.get(it.serviceId.toString())

                    discountData!!.let { data ->
                        it.membershipPrice = data.grandTotal.minus(data.discountValue)
                        it.nonMemberShipPrice = data.grandTotal
                        availableMemberships.add(it)
                    }
                }
            }

            membership.services.services = availableMemberships

            return ApiResult2.just(arrayListOf(membership.services))
        }

        /**
         * Uses the same filtering and pricing as buildMembershipServices, applied one level deeper
         * in the customer response. The response object is likewise modified in place before its
         * services object is wrapped in a one-element list.
         */
        private fun buildCustomerMembershipServices(membership: CustomerMembershipResponse): ApiResult2<List<CustomerMembership>> {
            if (membership.services.services.services.isEmpty())
                throw EmptyListException()

            arrayListOf<MembershipServices>().let { availableMemberships ->
                membership.services.services.services.forEach {
                    if (membership.discountMap.containsKey(it.serviceId.toString())) {
                        val discountData: MembershipServiceDiscount? =
                            membership.discountMap.get(it.serviceId.toString())

                        discountData!!.let { data ->
                            it.membershipPrice = data.grandTotal.minus(data.discountValue)
                            it.nonMemberShipPrice = data.grandTotal
                            availableMemberships.add(it)
                        }
                    }

                }
                membership.services.services.services = availableMemberships
            }

            return ApiResult2.just(arrayListOf(membership.services))
        }

        /**
         * Walks every service in each sorted group. Where the nested newService id is in
         * discountMap, it sets membershipPrice and membershipDiscount; services not in the map
         * keep their existing values.
         */
        private fun applyMembershipToDentingServices(
            newServiceList: List<SortedDentingPaintingServices>,
            membership: Membership
        ): ApiResult2<List<SortedDentingPaintingServices>> {

            // When the membership has no services, the discount map is never read and the list
            // comes back untouched.
            if (membership.services.services.isNotEmpty()) {
                newServiceList.forEach { serviceList ->
                    serviceList.services.forEach {
                        if (membership.discountMap.containsKey(it.newService.id.toString())) {
                            val discountData: MembershipServiceDiscount? =
                                membership.discountMap.get(it.newService.id.toString())
                            it.newService.membershipPrice =
                                discountData!!.grandTotal.minus(discountData.discountValue)
                            it.newService.membershipDiscount = discountData.discountValue
                        }
                    }
                }
            }

            return ApiResult2.just(newServiceList)
        }

        /**
         * Applies the same pricing as the denting helper to a flat list. For example, grandTotal
         * 500 and discountValue 50 give membershipPrice 450 and membershipDiscount 50.
         */
        private fun applyMembershipToServices(
            newServiceList: List<NewService>,
            membership: Membership
        ): ApiResult2<List<NewService>> {
            if (membership.services.services.isNotEmpty()) {
                newServiceList.forEach {
                    if (membership.discountMap.containsKey(it.id.toString())) {
                        val data: MembershipServiceDiscount? =
                            membership.discountMap.get(it.id.toString())
                        it.membershipPrice = data!!.grandTotal.minus(data.discountValue)
                        it.membershipDiscount = data.discountValue
                    }
                }

            }

            return ApiResult2.just(newServiceList)
        }

        /**
         * This is the single-service form of applyMembershipToServices. The same service object is
         * returned whether or not a discount was applied.
         */
        private fun applyMembershipToService(
            newService: NewService,
            membership: Membership
        ): ApiResult2<NewService> {

            if (membership.services.services.isNotEmpty()) {
                if (membership.discountMap.containsKey(newService.id.toString())) {
                    val discountData: MembershipServiceDiscount? =
                        membership.discountMap.get(newService.id.toString())
                    newService.membershipPrice = discountData!!.grandTotal.minus(discountData.discountValue)
                    newService.membershipDiscount = discountData.discountValue
                }
                ApiResult2.just(newService)
            }

            return ApiResult2.just(newService)
        }
    }
}
