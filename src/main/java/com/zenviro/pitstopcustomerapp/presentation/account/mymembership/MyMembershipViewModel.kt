/*
 * Loads the membership in two chained steps: it first fetches the default vehicle, then requests
 * the membership using that vehicle's id, rowKey and type together with the auth token. Both
 * requests subscribe on the network scheduler and deliver on the main scheduler. The returned
 * service list is cut down to the services that have a discount entry, and each kept service gets
 * its prices from that entry before the membership and savings are published. Failures go to
 * postError and clear the loading flag.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.mymembership

import androidx.lifecycle.MutableLiveData
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembershipResponse
import com.zenviro.pitstopcustomerapp.data.models.membership.MembershipServices
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.ApiCallback
import unnamed.AuthManager
import unnamed.DefaultVehicleUseCase
import unnamed.GetMembershipUseCase
import unnamed.Scheduler
import unnamed.SingleCallback

class MyMembershipViewModel @Inject constructor(
    @Named("NetworkThread") private val networkScheduler: Scheduler,
    @Named("MainThread") private val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    private val getMembershipUseCase: GetMembershipUseCase,
) : BaseViewModel() {
    /**
     * The getters hand out these fields as MutableLiveData; the activity only observes them.
     */
    private val membership = MutableLiveData<CustomerMembership>()
    private val savings = MutableLiveData<Double>()

    fun getMembership(): MutableLiveData<CustomerMembership> {
        return membership
    }

    fun getSavings(): MutableLiveData<Double> {
        return savings
    }

    fun loadDefaultVehicle() {
        defaultVehicleUseCase
            .execute()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : SingleCallback<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    // The membership request starts only after the vehicle resolves, and the
                    // vehicle's type is passed on as the fuel type.
                    loadMembership(orderVehicleDetail.id, orderVehicleDetail.rowKey, orderVehicleDetail.type)
                }

                override fun onError(error: Throwable) {
                    // A vehicle failure ends the chain, so no membership request is made.
                    postError(error)
                    setLoading(false)
                }
            })
    }

    fun loadMembership(customerVehicleId: Int, rowKey: String, fuelType: String) {
        getMembershipUseCase
            .execute(authManager.getToken(), customerVehicleId, rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ApiCallback<CustomerMembershipResponse>() {
                override fun onSuccess(response: CustomerMembershipResponse) {
                    // When the discount map is empty, nothing is published, and observers keep any
                    // earlier values. Loading is still cleared in onComplete.
                    if (response.discountMap.isNotEmpty()) {
                        val servicesList = mutableListOf<MembershipServices>()
                        for (membershipServices in response.services.services.services) {
                            // The map is keyed by service id as a string, and services with no
                            // entry are dropped. For example, grandTotal 1000 with discountValue
                            // 200 gives membershipPrice 800 and nonMemberShipPrice 1000.
                            if (response.discountMap.containsKey(membershipServices.serviceId.toString())) {
                                val discount = response.discountMap[membershipServices.serviceId.toString()]
                                membershipServices.membershipPrice = discount!!.grandTotal - discount.discountValue
                                membershipServices.nonMemberShipPrice = discount.grandTotal
                                servicesList.add(membershipServices)
                            }
                        }
                        // The response's list is replaced before publishing, so the activity only
                        // ever sees services that have discounts.
                        response.services.services.services = servicesList
                        // The value is set directly, which LiveData allows only on the main
                        // thread, so this depends on mainScheduler delivering there.
                        membership.value = response.services
                        savings.value = response.membershipOrderDiscount
                    }
                }

                override fun onComplete() {
                    // Loading is cleared on completion or error, not in onSuccess.
                    setLoading(false)
                }

                override fun onError(error: Throwable) {
                    // The error reaches the activity's error observer, which decides between
                    // logout, a no-internet message and a generic message.
                    postError(error)
                    setLoading(false)
                }
            })
    }
}
