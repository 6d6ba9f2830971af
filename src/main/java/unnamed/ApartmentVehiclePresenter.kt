/*
 * Fetches the default vehicle and then the apartment list on the network scheduler, handing each
 * result to the attached view on the main scheduler. Call attachView before loading, or results
 * have nowhere to go. The apartment request starts only once the vehicle request has finished,
 * whether it succeeded or failed. An authentication failure gets its own view call, and any other
 * error shows a message with the exception text.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException

class ApartmentVehiclePresenter(
        private val networkScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        authManager: AuthManager,
        private val apartmentUseCase: ApartmentUseCase,
        private val defaultVehicleUseCase: DefaultVehicleUseCase
) : VehiclePresenter {

    /**
     * This is null while no view is attached, so every callback drops its result after detachView.
     */
    private var view: ApartmentOrderView? = null

    override fun attachView(view: ApartmentOrderView) {
        this.view = view
    }

    fun loadApartments() {
        apartmentUseCase.getApartments()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver2<List<ApartmentResponseData>>() {
                    override fun onSuccess(data: List<ApartmentResponseData>) {
                        view?.showApartments(data)
                    }

                    override fun onError(e: Throwable) {
                        // AuthenticationException is matched first, and every other error type
                        // falls through to the generic message.
                        when (e) {
                            is AuthenticationException -> view?.showAuthenticationError()
                            else -> view?.showError("Something went wrong ${e.message}")
                        }
                    }
                })
    }

    override fun loadDefaultVehicle() {
        defaultVehicleUseCase.defaultVehicle
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                    override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                        view?.showVehicleDetail(orderVehicleDetail)
                        // Chaining the call here runs the two requests one after the other rather
                        // than in parallel.
                        loadApartments()
                    }

                    // The vehicle error is not shown; it only moves on to the apartment request.
                    override fun onError(e: Throwable) {
                        // even if vehicle is not loaded,
                        // apartment should not be affected.
                        loadApartments()
                    }
                })
    }

    override fun detachView() {
        this.view = null
    }
}
