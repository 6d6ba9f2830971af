/*
 * Drives the insurance claim screen. It loads the default vehicle, then that vehicle's cart, then
 * places an order from the cart to count its services, and publishes each result through LiveData
 * for the view to observe. Category content and lead submission are separate calls. Every request
 * subscribes on the network scheduler and delivers on the main scheduler, so the LiveData values
 * are set on the main thread. Most failures go to postError from BaseViewModel, but a failed
 * vehicle lookup is only printed.
 */
package com.zenviro.pitstopcustomerapp.presentation.insurance_claim

import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject
import javax.inject.Named

import unnamed.AuthManager
import unnamed.LeadCreator
import unnamed.OrderManager
import unnamed.DefaultVehicleUseCase
import unnamed.ListUtils
import androidx.lifecycle.MutableLiveData
import unnamed.ServiceRepository3
import unnamed.ResultObserver
import unnamed.Scheduler

class InsuranceClaimViewModel @Inject
constructor(@Named("NetworkThread") private val networkScheduler: Scheduler,
            @Named("MainThread") private val mainScheduler: Scheduler,
            private val authManager: AuthManager,
            private val defaultVehicleUseCase: DefaultVehicleUseCase,
            private val getNewServiceListUseCase: ServiceRepository3,
            private val getCustomerCartByVehicleUseCase: OrderManager,
            private val createLeadUseCase: LeadCreator
) : BaseViewModel() {


    // Holds the last insurance category content; only fetchCategoryContent writes it.
    private val categoryContentData = MutableLiveData<CategoryContentResponseBody>()

    private val vehicleDetailData = MutableLiveData<OrderVehicleDetail>()

    // Number of items in the placed order, written only by updateServiceCount.
    private val serviceCountData = MutableLiveData<Int>()

    // Id returned by the lead service after submitInsuranceLead.
    private val leadIdData = MutableLiveData<Int>()

    // Starts the vehicle, cart and order chain. The vehicle is published before the cart request,
    // so the view can show it even if later steps fail. A failed lookup ends the chain and is
    // printed rather than posted as an error.
    fun loadDefaultVehicle() {
        defaultVehicleUseCase.getDefaultVehicle()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                        vehicleDetailData.value = orderVehicleDetail
                        fetchCart(orderVehicleDetail.rowKey, orderVehicleDetail.type)
                    }

                    override fun onError(e: Throwable) {
                        println(e.message)
                    }
                })
    }

    fun getVehicleDetail(): MutableLiveData<OrderVehicleDetail> {
        return vehicleDetailData
    }

    fun getServiceCount(): MutableLiveData<Int> {
        return serviceCountData
    }
    // Counts the services in the order plus one for a membership. For example, three services and
    // a membership give 4, and an empty service list with no membership gives 0.
    private fun updateServiceCount(order: CustomerOrder) {
        var serviceCount = 0

        if (!ListUtils.isEmpty(order.servicesEntityList)) {
            serviceCount = order.servicesEntityList.size
        }

        if (order.membership != null) {
            serviceCount += 1
        }

        serviceCountData.value = serviceCount
    }

    // Places an order for the vehicle from the given cart and, on success, recomputes the service
    // count from the returned order.
    private fun fetchCustomerOrder(rowKey: String, type: String, cart: CartEntity) {
        getCustomerCartByVehicleUseCase.placeOrder(rowKey, type, cart)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CustomerOrder>() {
                    override fun onSuccess(customerOder: CustomerOrder) {
                        updateServiceCount(customerOder)
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                        // The error is posted in every case. An empty cart also resets the cart
                        // item count and total kept by authManager to zero, so they match an empty
                        // cart.
                        if (e is EmptyCartException) {
                            authManager.setCartItemCount(0)
                            authManager.setCartTotal(0.0)
                        } else {
                            println(e.message)
                        }
                    }

                })

    }

    // Loads the cart for the vehicle identified by rowKey and type, then continues to
    // fetchCustomerOrder whether or not the cart loads.
    private fun fetchCart(rowKey: String, type: String) {
        getCustomerCartByVehicleUseCase.getCart(rowKey, type)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CartEntity>() {
                    override fun onSuccess(cart: CartEntity) {
                        fetchCustomerOrder(rowKey, type, cart)
                    }

                    // Without a cart, the order is still fetched with an empty one
                    override fun onError(e: Throwable) {
                        fetchCustomerOrder(rowKey, type, CartEntity())
                    }

                })
    }

    // Requests content for the given category id, passing fixed insurance and category type
    // arguments.
    fun fetchCategoryContent(categoryId: Int) {
        getNewServiceListUseCase.fetchCategoryContentByType("insurance", "category", categoryId)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CategoryContentResponseBody>() {
                    override fun onSuccess(response: CategoryContentResponseBody) {
                        categoryContentData.value = response
                    }

                    override fun onError(throwable: Throwable) {
                        postError(throwable)
                    }

                })
    }

    // Builds a lead from the vehicle and the user details held by authManager, then submits it.
    // Loading is switched on here and switched off only in onComplete.
    fun submitInsuranceLead(orderVehicleDetail: OrderVehicleDetail) {
        setLoading(true)
        val lead = CreateLead().apply {
            serviceKeys = ""
            serviceType = "accident"
            tags = "insurance"
            make = orderVehicleDetail.make
            model = orderVehicleDetail.model
            fuelType = orderVehicleDetail.type
            rowKey = orderVehicleDetail.rowKey
            appKey = authManager.appKey
            // A guest user is sent with customer id 0 instead of any stored id.
            customerId = if (authManager.isGuestUser) 0 else authManager.customerId
            city = authManager.city
            latitude = authManager.latitude
            longitude = authManager.longitude
            registrationNumber = orderVehicleDetail.regNumber
            serviceKeys = ""
            vehicleId = orderVehicleDetail.id
            customItemIds = ""
            // No scheduled service is linked, so this id is 0 and the service keys and custom item
            // ids are sent empty.
            scheduleserviceId = 0
            customerMobile = authManager.mobile
        }

        createLeadUseCase.submitLead(lead)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<Int>() {
                    // Each emitted id replaces the previous value in leadIdData.
                    override fun onNext(id: Int) {
                        leadIdData.value = id
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onComplete() {
                        setLoading(false)
                    }

                })
    }

    fun getCategoryContent(): MutableLiveData<CategoryContentResponseBody> {
        return categoryContentData
    }

    fun getLeadId(): MutableLiveData<Int> {
        return leadIdData
    }

    fun getAuthManager() = authManager

}
