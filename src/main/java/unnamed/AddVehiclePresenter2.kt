/*
 * Drives the add and edit vehicle screen. saveVehicle sends the vehicle's fields as a map to the
 * adder and shows the saved result. editVehicle first fetches edit details, then passes that
 * vehicle to setDefaultVehicle, which requests it by id before showing it. Every request
 * subscribes on the network scheduler and delivers on the main scheduler, and every failure goes
 * to handleError. The button is set enabled when a request starts and disabled when a chain
 * finishes or fails.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.ServerException
import java.io.IOException
import java.util.Locale

class AddVehiclePresenter2 constructor(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    private val addVehicleUseCase: VehicleAdder,
    private val getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
    private val updateDefaultVehicleOrAddressUseCase: VehicleDataSource
) : AddVehicleContract2 {

    /**
     * Null before attach and after detach; every use goes through ?., so results arriving while
     * detached update nothing.
     */
    private var view: VehicleDetailView2? = null

    override fun attach(view: VehicleDetailView2) {
        this.view = view
    }

    override fun detach() {
        this.view = null
    }

    override fun saveVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.setButtonEnabled(true)

        // Keys of the request map: the fuel type is lowercased with the default locale, so
        // "Diesel" becomes "diesel", and IS_DEFAULT_VEHICLE is always true here.
        val data: MutableMap<String, Any> = hashMapOf(
            "ROW_KEY" to orderVehicleDetail.rowKey,
            "EXTRA_FUEL" to orderVehicleDetail.type.toLowerCase(Locale.getDefault()),
            "IS_DEFAULT_VEHICLE" to true,
            "NICK_NAME" to orderVehicleDetail.nickName
        )
        addVehicleUseCase
            .addVehicleDetail(data)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                override fun onSuccess(savedVehicle : OrderVehicleDetail) {
                    view?.setButtonEnabled(false)
                    view?.showVehicle(savedVehicle)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onComplete() {
                }
            })
    }

    override fun editVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.setButtonEnabled(true)

        // On success the button stays enabled until the follow-up request in setDefaultVehicle
        // ends.
        getEditVehicleDetailsUseCase.getEditVehicleDetails(orderVehicleDetail)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    override fun onSuccess(vehicle : OrderVehicleDetail) {
                        setDefaultVehicle(vehicle)
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }

                    override fun onComplete() {
                    }
                })
    }

    private fun handleError(e: Throwable) {
        view?.setButtonEnabled(false)

        // The first matching branch wins, so an exception matching several types gets the earliest
        // message.
        when (e) {
            is ServerException -> {
                view?.showSnackbar("Something went wrong")
            }
            is IOException -> {
                view?.showNoInternet()
            }
            is CreatedException -> {
                view?.showSnackbar("Vehicle already exists")
            }
            is AlreadyCancelledExeption -> {
                view?.showSnackbar("Vehicle with same nick name already exists")
            }
            is AuthenticationException -> {
                // The session is marked expired before the view is asked to retry.
                authManager.setSessionExpired(true)
                view?.onRetry()
            }
            else -> {
                view?.showSnackbar("Something went wrong, please try again later.")
            }
        }

    }

    /**
     * Second step of editVehicle: requests the vehicle by id, ignores the returned CustomerDetails
     * and shows the vehicle passed in from the first step.
     */
    private fun setDefaultVehicle(vehicle: OrderVehicleDetail) {
        view?.setButtonEnabled(true)

        updateDefaultVehicleOrAddressUseCase.getVehicle(vehicle.id)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CustomerDetails>() {
                    override fun onSuccess(customerDetails: CustomerDetails) {
                        view?.setButtonEnabled(false)
                        view?.showVehicle(vehicle)
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }

                    override fun onComplete() {
                    }
                })
    }

}
