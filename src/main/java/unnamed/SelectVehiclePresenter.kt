package unnamed

/** Presenter of the screen that hosts the nickname step: it holds the screen while it shows. */
class SelectVehiclePresenter {
    /**
     * Null before attachView and after detachView, so every use must allow for null.
     */
    var view: SelectVehicleView? = null

    fun attachView(view: SelectVehicleView) {
        this.view = view
    }

    /**
     * Drops the screen so the presenter holds no reference to it once it is gone.
     */
    fun detachView() {
        view = null
    }
}
