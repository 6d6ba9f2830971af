package unnamed

/**
 * Presenter of the apartment list: the default vehicle, then the city's apartments.
 */
interface VehiclePresenter {
    fun attachView(view: ApartmentOrderView)

    /**
     * Starts the chain in the interface comment: default vehicle first, then the city's
     * apartments.
     */
    fun loadDefaultVehicle()

    fun detachView()
}
