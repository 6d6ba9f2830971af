/*
 * Drives a service detail screen: it loads the default vehicle, fetches service details and
 * reviews, reports whether a service is already in the cart, adds services to the cart and submits
 * leads. Work runs on networkScheduler and results reach the attached ServicesView on
 * mainScheduler. Cart state flows from onVehicleSelected to getCartId, then an optional getCart,
 * then placeOrder and updateCartSummary, which set cartId and hasCompleteCarService. onOrderPlaced
 * reads both fields, so it should follow a vehicle selection. Callbacks reach the view through
 * safe calls, so results arriving after detachView are dropped, while field and authManager
 * updates still happen.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException
import java.io.IOException
import org.apache.commons.lang3.StringUtils

class NewServiceDetailPresenter(
    private val networkScheduler: Scheduler,
    private  val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    private val apartmentUseCase: ApartmentUseCase,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    private val getServiceDetailsByIdAndSortKeyUseCase: GetServiceDetailsUseCase,
    private val getServiceAddedInCartUseCase: GetServiceAddedInCartUseCase,
    addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
    private val getCustomerCartByVehicleUseCase: OrderManager,
    private val createLeadUseCase: CreateLeadUseCase
) : ServiceBookingView {
    /**
     * Null until attachView and after detachView.
     */
    private var view: ServicesView? = null
    /**
     * Last value from getCartId in onVehicleSelected; it stays 0 until then and is passed to
     * addServiceToCart.
     */
    private var cartId: Long = 0
    /**
     * True when the latest placed order lists a service named Complete Car Service; it is reset on
     * each summary and on EmptyCartException.
     */
    private var hasCompleteCarService: Boolean =  false

    /**
     * Loads the default vehicle and shows it. The button is enabled up front and disabled again
     * only if the lookup fails, with the error message printed to standard output.
     */
    override fun showLoading() {

        view?.setButtonEnabled(true)
        defaultVehicleUseCase.getDefaultVehicle()
        .subscribeOn(networkScheduler)
        .observeOn(mainScheduler)
        .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
            override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                view?.showVehicle(orderVehicleDetail)
            }

            override fun onError(e: Throwable) {
                view?.setButtonEnabled(false)

                println(e.message)
            }

        })
    }

    /**
     * Fetches the stored cart for the vehicle and fuel type; a failed fetch falls back to an empty
     * CartEntity, so placeOrder still runs and the count still refreshes.
     */
    private fun loadCartEntity(rowkey: String, fuelType: String) {
        getCustomerCartByVehicleUseCase.getCart(rowkey, fuelType)
           .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe( object : ResultObserver2<CartEntity>() {

                override fun onSuccess(cartEntity : CartEntity) {
                    fetchCustomerOrder(rowkey, fuelType, cartEntity)
                }

                override fun onError(e: Throwable) {
                    fetchCustomerOrder(rowkey, fuelType, CartEntity())

                }
            })
    }

    /**
     * Counts the order's services plus one for a membership. For example, two services (one named
     * complete car service, matched ignoring case) and a membership give a count of 3 and set the
     * flag to true.
     */
    private fun updateCartSummary(order: CustomerOrder) {
        var servicesCount = 0
        // Cleared first, so an order without that service, or with no services, leaves the flag
        // false.
        hasCompleteCarService = false
        if(!ListUtils2.isNullOrEmpty(order.servicesEntityList)) {
            servicesCount = order.servicesEntityList.size

            // This local shadows the field, so the field is written through this below.
            var hasCompleteCarService = order.servicesEntityList.any { service ->
                "Complete Car Service".equals(service.name, ignoreCase = true)
            }

            if(hasCompleteCarService) {
                 this.hasCompleteCarService = true
            }
        }
        if(order.membership != null) servicesCount++
        view?.showCount(servicesCount)

    }

    override fun attachView(view: ServicesView) {
        this.view = view
    }

    /**
     * Builds a CustomerOrder from the cart through placeOrder and refreshes the cart summary from
     * it.
     */
    private fun fetchCustomerOrder(rowkey: String, fuelType: String, cartEntity: CartEntity) {
        getCustomerCartByVehicleUseCase.placeOrder(rowkey, fuelType, cartEntity)
        .subscribeOn(networkScheduler)
        .observeOn(mainScheduler)
        .subscribe(object : ResultObserver2<CustomerOrder>() {
            override fun onSuccess(customerOrder: CustomerOrder) {
                updateCartSummary(customerOrder)
            }

            // Only an empty cart resets the count, the flag and the stored cart count and total;
            // other errors leave the previous summary in place.
            override fun onError(e: Throwable) {
                if(e is EmptyCartException) {
                    view?.showCount(0)
                    hasCompleteCarService = false
                    authManager.setCartCount(0)
                    authManager.setCartTotal(0.00)
                }

            }

        })
    }

    /**
     * Fetches full details for the tapped service with the current app key. On success the service
     * is shown and its in-cart state is checked for the same vehicle and fuel.
     */
    override fun onServiceAdded(newService: NewService, rowKey: String, fuel: String,
    position: Int, carSize: String){
        getServiceDetailsByIdAndSortKeyUseCase.fetchServiceDetails(newService.id,
            rowKey, authManager.getAppKey(), fuel, newService)
        .subscribeOn(networkScheduler)
        .observeOn(mainScheduler)
        .subscribe(object : ResultObserver<NewService>(){
            // Every error disables the button; only ServiceNotFoundException also shows a message.
            override fun onError(error: Throwable) {
                view?.setButtonEnabled(false)

                when(error) {
                    is ServiceNotFoundException -> {
                        view?.showMessage("Sorry! We could not find a service")
                    }

                    else -> {

                    }
                }
            }

            override fun onSuccess(newService: NewService) {
                view?.setButtonEnabled(false)
                view?.showService(newService)
                checkServiceAdded(rowKey, fuel, newService.id)
            }

            override fun onComplete() {
                dispose()
            }

        })
    }

    /**
     * Builds a CreateLead from the vehicle, service and session data and submits it. The button is
     * enabled while the request runs and disabled on any result.
     */
    override fun onReviewSubmitted(
        mobileNumber: String?,
        serviceType: String,
        serviceKey: String,
        make: String,
        model: String,
        fuelType: String,
        rowKey: String,
        registrationNumber: String,
        vehicleId : Int

    ) {
        view?.setButtonEnabled(true)
        val lead = CreateLead()
        lead.setServiceKeys(serviceKey)
        lead.setServiceType(serviceType)
        lead.setMake(make)
        lead.setModel(model)
        lead.setFuelType(fuelType)
        lead.setRowKey(rowKey)
        lead.setAppKey(authManager.getAppKey())
        val isLoginSkip = authManager.isGuestUser
        // Guest sessions send customer id 0 instead of the stored customer id.
        if(isLoginSkip)
            lead.setCustomerId(0)
        else
            lead.setCustomerId(authManager.getCustomerId())

        lead.setCity(authManager.getCity())
        lead.setLatitude(authManager.getLatitude())
        lead.setLongitude(authManager.getLongitude())
        lead.setRegistrationNumber(registrationNumber)
        lead.setServiceType(serviceType)
        lead.setServiceKeys(serviceKey)
        lead.setVehicleId(vehicleId)

        lead.setScheduleserviceId(0)
        lead.setCustomItemIds("")

        lead.setCustomerMobile(mobileNumber)


        createLeadUseCase.createLead(lead)
        .subscribeOn(networkScheduler)
        .observeOn(mainScheduler)
        .subscribe(object: ResultObserver<Int>(){
            // IOException shows the no-internet state, and AuthenticationException marks the
            // session expired and asks for login. CreatedException and ActiveOrderException only
            // hide the progress, and other errors do nothing beyond disabling the button.
            override fun onError(e: Throwable) {
                view?.setButtonEnabled(false)

                when(e) {
                    is IOException -> view?.showNoInternet()
                    is CreatedException -> {
                       view?.hideProgress()
                    }
                    is AuthenticationException -> {
                        authManager.setSessionExpired(true)
                        view?.showLoginPrompt()

                    }
                    is ActiveOrderException -> {
                      view?.hideProgress()
                    }
                    else -> {

                    }
                }
            }

            override fun onSuccess(response: Int) {
                view?.setButtonEnabled(false)
                view?.hideProgress()
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Resolves the cart id for the vehicle and fuel and rebuilds the cart summary. A positive id
     * loads the stored cart first, while 0, a negative id or a failed lookup use an empty
     * CartEntity. For example, item = 12 stores cartId 12 and calls loadCartEntity.
     */
    override fun onVehicleSelected(rowKey: String, fuel : String) {
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuel)
       .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe( object :  ResultObserver2<Long>() {
                override fun onSuccess(item : Long) {
                    cartId = item
                    if (item > 0) {
                        loadCartEntity(rowKey, fuel)
                    } else {
                        fetchCustomerOrder(rowKey, fuel, CartEntity())
                    }
                }
                override fun onError(e: Throwable) {
                    fetchCustomerOrder(rowKey, fuel, CartEntity())
                }
            } )
    }

    /**
     * Adds the service to the cart through apartmentUseCase, passing the current cartId and
     * hasCompleteCarService. On success it calls setEmptyVisible(true), as checkServiceAdded does
     * for a service found in the cart, and reruns onVehicleSelected so the count and those fields
     * refresh.
     */
    override fun onOrderPlaced(
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        quantity: Int,
        couponDiscountTotal: Double,
        serviceCouponCode: String,
        couponTitle: String,
        couponDesc: String,
        isCouponApplied: Boolean,
        service: NewService
    ) {
        // A fresh holder per call, so each callback disposes only its own subscription once it has
        // fired.
        val disposableHolder = DisposableHolder()

        disposableHolder.add(apartmentUseCase.addServiceToCart(
            rowKey,
            fuelType,
            serviceId,
            sortKey,
            newOrderServiceItems,
            quantity,
            couponDiscountTotal,
            serviceCouponCode,
            couponTitle,
            couponDesc,
            hasCompleteCarService,
            cartId,
            isCouponApplied,
            service
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler).subscribe( {
                view?.setEmptyVisible(
                    true
                )
                onVehicleSelected(rowKey, fuelType)
                disposableHolder.dispose()
            }, { error ->
                logWarning("NewServiceDetailPresenter", when {
                    // isNotBlank is false for a null message, so the non-null assertion only runs
                    // when the message has visible text; otherwise a fixed warning is logged.
                    StringUtils.isNotBlank(error.message) -> error.message!!
                    else -> "Unable To Add Service in Cart Service Entity"
                })
                disposableHolder.dispose()
            }))
    }

    /**
     * Shows whether the service is already in the vehicle's cart; a failed lookup is shown as not
     * added.
     */
    override fun checkServiceAdded(rowKey: String, fuelType: String, serviceId: Int) {
        getServiceAddedInCartUseCase.isServiceAddedInCart(rowKey, fuelType, serviceId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
            override fun onSuccess(item: Boolean) {
                view?.setEmptyVisible(item)
            }
            override fun onError(e: Throwable) {
                view?.setEmptyVisible(false)
            }
          })
    }

    override fun detachView() {
        view = null
    }

    /**
     * Sorts the given reviews through the use case and shows the sorted list; the observer
     * disposes itself on completion.
     */
    override fun showReviews(serviceReviews: List<ServiceReview>) {
        getServiceDetailsByIdAndSortKeyUseCase.getSortedReviews(serviceReviews)
			.subscribeOn(networkScheduler)
			.observeOn(mainScheduler)
			.subscribe(object : ResultObserver<List<ServiceReview>>(){
				override fun onSuccess(serviceReviews: List<ServiceReview>) {
					view?.showReviews(serviceReviews)
				}

				override fun onComplete() {
					dispose()
				}

				override fun onError(e: Throwable) {
				    // Failures while sorting reviews are ignored

				}

			})
    }

}
