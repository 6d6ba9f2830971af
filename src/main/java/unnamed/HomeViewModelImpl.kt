/*
 * Drives an AddApartmentView from two Rx streams: one adds an apartment and one loads the default
 * vehicle. Each request subscribes on networkScheduler and delivers results on mainScheduler.
 * Every callback reaches the view through a nullable reference, so results that arrive after
 * detachView are dropped instead of touching a released view. attachView must be called before a
 * request for any loading state or result to appear.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.apartment.AddApartmentResponse
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CustomException
import org.apache.commons.lang3.StringUtils

class HomeViewModelImpl(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    authManager: AuthManager,
    private val apartmentUseCase: ApartmentUseCase,
    private val defaultVehicleUseCase: DefaultVehicleUseCase
):HomeViewModel {

    /**
     * Null until attachView runs and again after detachView; every use goes through safe-call
     * access.
     */
    var view: AddApartmentView? = null

    override fun addApartment(apartmentName: String) {
        // The loading indicator is hidden again on both the success and the error path.
        view?.showLoading(true)

        apartmentUseCase.addApartment(apartmentName)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object: ResultObserver2<AddApartmentResponse>() {
                    override fun onSuccess(response: AddApartmentResponse) {
                        view?.showLoading(false)
                        view?.navigateToSuccess()
                    }

                    override fun onError(e: Throwable) {

                        view?.showLoading(false)

                        // An AuthenticationException gets its own view callback, and a
                        // CustomException shows its errorMessage. Any other error shows its
                        // message, or a fixed fallback text when that message is null or empty.
                        when {
                            e is AuthenticationException -> {
                                view?.onAuthenticationError()
                            }
                            e is CustomException -> {
                                view?.showError(e.errorMessage)
                            }
                            else -> view?.showError(if (StringUtils.isEmpty(e.message)) "Exception is Null" else e.message!!)
                        }
                    }

                })

    }

    override fun detachView() {
        view = null
    }

    override fun attachView(view: AddApartmentView) {
        this.view = view
    }

    /**
     * Unlike addApartment, this shows no loading state, and errors leave the view unchanged.
     */
    override fun loadDefaultVehicle() {
        defaultVehicleUseCase.defaultVehicle
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object: ResultObserver2<OrderVehicleDetail>() {
            override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                view?.setOrderVehicleDetail(orderVehicleDetail)
            }

            override fun onError(e: Throwable) {
                // Failing to load the default vehicle is silently ignored
            }

        })
    }
}
