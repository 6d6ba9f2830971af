package unnamed

interface Presenter : BaseView<CartView> {
    /**
     * Loads the city's apartments, then the vehicle and its order when asked to.
     */
    fun loadApartments(loadVehicleDetail: Boolean)

    fun loadVehicleDetail()

}
