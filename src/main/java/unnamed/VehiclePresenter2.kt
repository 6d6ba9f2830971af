/*
 * Stores the attached view in a public field. attachView replaces it, and detachView leaves it
 * unchanged.
 */
package unnamed

class VehiclePresenter2(
    networkScheduler: Scheduler,
    mainScheduler: Scheduler,
    getVehicleUseCase: ApiService
) : BaseView<ResultCallback4> {

    @JvmField
    var view: ResultCallback4? = null

    override fun attachView(view: ResultCallback4?) {
        this.view = view
    }

    override fun detachView() {
    }
}
