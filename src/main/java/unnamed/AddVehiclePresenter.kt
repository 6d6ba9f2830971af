/*
 * Drives an add-or-edit vehicle screen: it checks the form fields, loads and saves a default
 * vehicle, updates an existing vehicle and claims an apartment product. Every remote call runs on
 * the network scheduler and delivers its result on the main scheduler. Results reach the screen
 * only through the attached view, so attachView must come before any call whose outcome should be
 * shown. Errors from saving or updating a vehicle share handleFailure, which turns exception types
 * into messages, while claim errors are mapped inline.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductResponse
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyClaimedException
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.ResourceNotFoundException
import com.zenviro.pitstopcustomerapp.exceptions.ServerException
import java.io.IOException
import java.util.Locale

class AddVehiclePresenter(networkScheduler: Scheduler,
                          mainScheduler: Scheduler,
                          authManager: AuthManager,
                          apartmentUseCase : ApartmentUseCase,
                          defaultVehicleUseCase: DefaultVehicleUseCase,
                          getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
                          addVehicleUseCase: VehicleAdder):AddVehicleContract{
    
    /**
     * Nullable so that detachView can drop the screen; every use goes through ?., so results
     * arriving after a detach are silently ignored.
     */
    private var view: AddVehicleView? = null
    private val networkScheduler = networkScheduler
    private val mainScheduler = mainScheduler
    private val authManager = authManager
    private val apartmentUseCase = apartmentUseCase
    private val defaultVehicleUseCase = defaultVehicleUseCase
    private val editVehicleDetailsUseCase = getEditVehicleDetailsUseCase
    private val addVehicleUseCase = addVehicleUseCase
    /**
     * Fetches the default vehicle and hands it to the view; a failure is only printed, with no
     * loading state or message shown.
     */
    override fun loadDefaultVehicle() {
        defaultVehicleUseCase.getDefaultVehicle()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : SingleResultObserver<OrderVehicleDetail>() {
                    override fun onError(e: Throwable) {
                        println(e.message)

                    }

                    override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                        view?.onOrderVehicleLoaded(orderVehicleDetail)

                    }
                })
    }

    /**
     * Sends the claim with the customer id and app key read from authManager at call time, and
     * shows loading until a result or an error arrives.
     */
    override fun claimProduct(apartmentId: Int, serviceId: Int, productId: Int, address: String,
                              customerName: String, customerEmail: String) {
        view?.showLoading(true)
        apartmentUseCase.claimProduct(apartmentId,serviceId, productId, authManager.getCustomerId(), address,
                authManager.getAppKey(), customerName, customerEmail)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : SingleResultObserver<ClaimProductResponse>() {
                    override fun onError(e: Throwable) {
                        view?.showLoading(false)
                        // An auth failure sends the user home without setting the logged-out flag,
                        // unlike handleFailure; not-found and unknown errors both end in the error
                        // toast.
                        if(e is AuthenticationException){
                            view?.onNavigateHome()
                        }else if(e is ResourceNotFoundException){
                            view?.showErrorToast()
                        } else if(e is AlreadyClaimedException){
                            view?.onAlreadyClaimed()
                        }else {
                            view?.showErrorToast()
                        }
                    }

                    override fun onSuccess(response: ClaimProductResponse) {
                        view?.showLoading(false)
                        // Only status 200 advances the form; any other status just hides loading
                        // and shows no message.
                        if(response.status == 200){
                            view?.onClaimFormFilled()
                        }
                    }
                })
    }

    override fun attachView(view: AddVehicleView) {
        this.view = view
    }

    /**
     * Maps vehicle save and update errors to view feedback, hiding loading first; ServerException,
     * CreatedException, AlreadyCancelledExeption and the fallback show text, while IOException
     * shows the toast.
     */
    fun handleFailure(e: Throwable) {
        view?.showLoading(false)
        when (e){
            is ServerException
            ->{
                view?.showMessage("Something went wrong")
            }

            is IOException
            ->{
                view?.showErrorToast()
            }

            is CreatedException
            ->{
                view?.showMessage("Vehicle with same registration number already exists")

            }

            is AlreadyCancelledExeption
            ->{
                view?.showMessage("Vehicle with same nick name already exists")

            }

            is AuthenticationException
            ->{
                // Sets the logged-out flag before navigating, so it is already set when the view
                // moves home.
                authManager.setLoggedOut(true)
                view?.onNavigateHome()
                return
            }


            else -> {
                view?.showMessage("Something went wrong, please try again later.")
            }
        }

    }

    /**
     * Reports only the first failing field, checked in form order, and saves only when every check
     * passes.
     */
    override fun validateInput(name: String, email: String, address: String,
                               vehicleDetails: String, regNumber: String,
                               mobile: String) {
        // the number passed to the view tells which input field is wrong
        if(name.isEmpty()){
            // Field numbers run 1 name, 2 email, 3 address, 4 vehicle, 5 reg number and 6 mobile;
            // both reg number checks share 5.
            view?.showFieldError("please enter your name", 1)

        }else if(email.isEmpty()){
            view?.showFieldError("please enter your email", 2)

        }else if(address.isEmpty()){
            view?.showFieldError("please enter flat and block no.", 3)

        }else if (vehicleDetails.isEmpty()){
            view?.showFieldError("please select vehicle", 4)

        }else if (regNumber.isEmpty() || !isValidRegNumber(regNumber)){
            view?.showFieldError("please enter your vehicle reg no.", 5)

        }else if (regNumber.matches(".*[^A-Z^0-9].*".toRegex())){
            view?.showFieldError("only letters and numbers are allowed", 5)

        }else if(mobile.isEmpty() || mobile.length < 10){
            view?.showFieldError("please enter your mobile no.", 6)

        }else{
            view?.saveVehicleDetails()
        }
    }

    /**
     * Builds the request map from the vehicle, lowercasing type with the default locale into
     * EXTRA_FUEL and always flagging the vehicle as default, then sends it through
     * addVehicleUseCase.
     */
    override fun saveDefaultVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.showLoading(true)
        var map: HashMap<String,Any> = HashMap()
        map.put("ROW_KEY",orderVehicleDetail.rowKey)
        map.put("EXTRA_FUEL",orderVehicleDetail.type.toLowerCase(Locale.getDefault()))
        map.put("IS_DEFAULT_VEHICLE",true)
        map.put("NICK_NAME",orderVehicleDetail.nickName)
        map.put("REG_NUM",orderVehicleDetail.regNumber)
        addVehicleUseCase!!.addVehicleDetail(map).subscribeOn(networkScheduler!!)
                .observeOn(mainScheduler!!)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    // Called for each emitted vehicle; loading is not hidden here, only in
                    // handleFailure.
                    override fun onNext(orderVehicleDetail: OrderVehicleDetail) {
                        view?.onVehicleDetailLoaded(orderVehicleDetail)
                    }

                    override fun onError(e: Throwable) {
                        handleFailure(e)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Sends the edited vehicle through the edit use case; its results and errors follow the same
     * path as in saveDefaultVehicle.
     */
    override fun updateVehicle(orderVehicleDetail: OrderVehicleDetail) {
        view?.showLoading(true)
        editVehicleDetailsUseCase!!.getEditVehicleDetails(orderVehicleDetail!!)
                .subscribeOn(networkScheduler!!)
                .observeOn(mainScheduler!!)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    override fun onNext(orderVehicleDetail: OrderVehicleDetail) {
                        view?.onVehicleDetailLoaded(orderVehicleDetail)

                    }

                    override fun onError(e: Throwable) {
                        handleFailure(e)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Clears the view, so later results from calls still running are dropped.
     */
    override fun detachView() {
        view = null
    }



}
