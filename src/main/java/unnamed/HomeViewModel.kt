package unnamed

/**
 * Presenter of the add-apartment screen: the default vehicle, and the request for a new apartment.
 */
interface HomeViewModel {
    /**
     * The add-apartment screen attaches here; detachView drops it.
     */
    fun attachView(view: AddApartmentView)

    fun detachView()

    fun loadDefaultVehicle()

    fun addApartment(apartmentName: String)
}
