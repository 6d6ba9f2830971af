package unnamed

/** The screen that hosts the nickname step (vehicle_nick_name.SelectVehicleActivity), as its presenter sees it. */
interface SelectVehicleView {
    fun showSnackbar(message: String)
    fun showToast(msg: String)
}
