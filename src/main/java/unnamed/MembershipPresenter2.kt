/*
 * Drives a membership page through RxJava chains that run on networkScheduler and deliver on
 * mainScheduler. start loads the default vehicle for the view; loadMemberships fetches the plans;
 * fetchMemberships decides after a login whether to finish or go on to purchase; and
 * submitPurchase adds a plan to the cart. The only mutable state is the nullable view, and every
 * callback reaches it through ?., so results that arrive after detach are dropped.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.membership.AvailableMembership
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembership
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * The membership page's presenter: the plan offered for the customer's default car, and buying it,
 * which puts the membership into that car's cart. After a login it first looks for a membership
 * the customer already holds.
 */
class MembershipPresenter2(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    private val customerRepository: CustomerRepository,
    private val membershipUseCase: MembershipUseCase
) {
    /**
     * Null before attach and after detach; every callback below goes through ?., so no view method
     * is called while it is null.
     */
    private var view: MembershipView? = null

    val isAttached: Boolean
        get() = view != null

    fun attach(view: MembershipView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** Loads the customer's default car; the page asks for its plans once it has it. */
    fun start() {
        view?.showLoading(true)
        customerRepository.findDefaultVehicle()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<DefaultVehicleEntity>() {
                override fun onSuccess(vehicle: DefaultVehicleEntity) {
                    // Copies six fields of the stored vehicle into a new OrderVehicleDetail.
                    // Loading stays on here, because only the plans request that follows turns it
                    // off.
                    view?.showVehicleDetail(OrderVehicleDetail().apply {
                        id = vehicle.vehicleId
                        rowKey = vehicle.rowKey
                        make = vehicle.make
                        model = vehicle.model
                        type = vehicle.type
                        carSize = vehicle.carSize
                    })
                }

                override fun onError(e: Throwable) {
                    view?.showLoading(false)
                }
            })
    }

    fun loadMemberships(rowKey: String, carSize: String, fuelType: String) {
        // Sends the app key, not a customer id, together with the car's rowKey, size and fuel
        // type.
        membershipUseCase.getAvailableMemberships(authManager.getAppKey(), rowKey, carSize, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<List<AvailableMembership>>() {
                override fun onSuccess(memberships: List<AvailableMembership>) {
                    view?.showLoading(false)
                    view?.showMemberships(memberships)
                }

                override fun onError(e: Throwable) {
                    view?.showLoading(false)
                    // Only an AuthenticationException marks the session expired; any other error
                    // just hides the loading state, and no message is shown.
                    if (e is AuthenticationException) authManager.setSessionExpired(true)
                }
            })
    }

    /** After a login: a membership the customer already holds for the car ends the purchase. */
    fun fetchMemberships(rowKey: String, fuelType: String, make: String, model: String) {
        // The customer and vehicle ids come from authManager, not from the arguments.
        membershipUseCase.getCustomerMemberships(authManager.getCustomerId(), authManager.getVehicleId(), rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<List<CustomerMembership>>() {
                override fun onSuccess(memberships: List<CustomerMembership>) {
                    view?.showLoading(false)
                    // The list's contents are not read: any successful reply marks the membership
                    // purchased and ends the login flow.
                    authManager.setMembershipPurchased(true)
                    view?.onLoginSucceeded()
                }

                override fun onError(e: Throwable) {
                    view?.showLoading(false)
                    // A failed lookup is treated as no membership held, so the view goes on to buy
                    // one.
                    view?.purchaseMembership()
                }
            })
    }

    fun submitPurchase(membershipId: Int, name: String, price: Double, effectivePrice: Double, rowKey: String, fuelType: String) {
        view?.showLoading(true)
        membershipUseCase.addMembershipToCart(membershipId, name, price, effectivePrice, rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    view?.showLoading(false)
                    // A completed cart update ends the flow through the same onLoginSucceeded call
                    // as an existing membership does.
                    view?.onLoginSucceeded()
                }

                override fun onError(e: Throwable) {
                    // On failure the view only stops loading; it gets no further call and stays on
                    // the page.
                    view?.showLoading(false)
                }
            })
    }
}
