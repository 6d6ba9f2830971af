/*
 * Presenter for a vehicle screen that runs each request on the network scheduler and delivers its
 * result on the main scheduler. attachView and detachView hold a single view reference, and every
 * callback reaches the view through a null-safe call. Each request shows progress first, and every
 * failure goes through handleError, which hides progress and maps the exception type to a message
 * or an action. The fetch and refresh paths load edited details and then chain into
 * setDefaultVehicle, which hides progress and hands the detail to the view.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.ServerException
import java.io.IOException
import java.util.HashMap
import java.util.Locale

class VehicleViewModelImpl(
        private val networkScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val authManager: AuthManager,
        private val addVehicleUseCase: VehicleAdder,
        private val getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
        private val updateDefaultVehicleOrAddressUseCase: VehicleDataSource
) : Router {

    /**
     * Null until attachView runs and again after detachView; results arriving while it is null are
     * dropped, not queued.
     */
    private var view: AddRegNumberView? = null

    override fun attachView(view: AddRegNumberView?) {
        this.view = view
    }

    /**
     * The first matching exception type wins, and any type not listed falls to the generic retry
     * message.
     */
    fun handleError(e: Throwable) {
        view?.showProgress(false)
        when (e) {
            is ServerException -> {
                view?.showMessage("Something went wrong")
            }
            is IOException -> {
                view?.showNoInternet()
            }
            is CreatedException -> {
                view?.showMessage("Vehicle with same registration number already exists")
            }
            is AlreadyCancelledExeption -> {
                view?.showMessage("Vehicle with same nick name already exists")
            }
            is AuthenticationException -> {
                // Flags the session as expired on the auth manager and leaves the screen without
                // showing a message.
                authManager.isSessionExpired = true
                view?.onNavigateBack()
            }
            else -> {
                view?.showMessage("Something went wrong, please try again later.")
            }
        }
    }

    /**
     * On success it shows the detail passed in, not the CustomerDetails. The loader stays visible
     * until this request ends.
     */
    fun setDefaultVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.showProgress(true)
        // Only the detail's id is sent to the data source.
        updateDefaultVehicleOrAddressUseCase.getVehicle(orderVehicleDetail.id)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object: ResultObserver<CustomerDetails>(){
                override fun onError(e: Throwable) {
                    this@VehicleViewModelImpl.handleError(e)
                }

                override fun onSuccess(t: CustomerDetails) {
                    view?.showProgress(false)
                    view?.onVehicleDetail(orderVehicleDetail)
                }

                override fun onComplete() {}
            })
    }

    override fun fetchVehicleDetails(orderVehicleDetail: OrderVehicleDetail) {
        view?.showProgress(true)
        getEditVehicleDetailsUseCase.getEditVehicleDetails(orderVehicleDetail)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object: ResultObserver<OrderVehicleDetail>(){
                override fun onError(e: Throwable) {
                    this@VehicleViewModelImpl.handleError(e)
                }

                override fun onSuccess(t: OrderVehicleDetail) {
                    // Chains a second request with the loaded detail, so progress stays visible
                    // through both calls until setDefaultVehicle ends.
                    this@VehicleViewModelImpl.setDefaultVehicle(t)
                }

                override fun onComplete() {}
            })
    }

    override fun addVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.showProgress(true)
        // Builds the request body with string keys. For example, a type of "Petrol" is stored as
        // "petrol" under EXTRA_FUEL using the default locale, and IS_DEFAULT_VEHICLE is always
        // true.
        val map = HashMap<String, Any>()
        map["ROW_KEY"] = orderVehicleDetail.rowKey
        map["EXTRA_FUEL"] = orderVehicleDetail.type.toLowerCase(Locale.getDefault())
        map["IS_DEFAULT_VEHICLE"] = true
        map["NICK_NAME"] = orderVehicleDetail.nickName
        map["REG_NUM"] = orderVehicleDetail.regNumber
        addVehicleUseCase.addVehicleDetail(map)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object: ResultObserver<OrderVehicleDetail>(){
                override fun onError(e: Throwable) {
                    this@VehicleViewModelImpl.handleError(e)
                }

                // Unlike the fetch paths, the added vehicle goes straight to the view without a
                // setDefaultVehicle call.
                override fun onSuccess(t: OrderVehicleDetail) {
                    view?.showProgress(false)
                    view?.onVehicleDetail(t)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Same request and chaining as fetchVehicleDetails; only the method name differs.
     */
    override fun refreshVehicleDetails(orderVehicleDetail: OrderVehicleDetail) {
        view?.showProgress(true)
        getEditVehicleDetailsUseCase.getEditVehicleDetails(orderVehicleDetail)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object: ResultObserver<OrderVehicleDetail>(){
                override fun onError(e: Throwable) {
                    this@VehicleViewModelImpl.handleError(e)
                }

                override fun onSuccess(t: OrderVehicleDetail) {
                    this@VehicleViewModelImpl.setDefaultVehicle(t)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Requests already started keep running, and their results are ignored once the view is null.
     */
    override fun detachView() {
        this.view = null
    }
}
