/*
 * Fetches a category's services for a row key, car size and fuel on the network scheduler and
 * passes the categories to the attached view on the main scheduler. attachView must run before a
 * result arrives for it to be shown. detachView clears the reference so later results are dropped.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices

class CategoryPresenter(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    authManager: AuthManager,
    private val getNewServiceListUseCase: GetNewServiceListUseCase
) : OrderAlertView {

    private var view: ServiceCategoriesView? = null

    override fun showAlert(rowKey: String, carSize: String, fuel: String) {
        getNewServiceListUseCase.getCategoryServices(rowKey, carSize, fuel)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<CategoryServices>() {
                override fun onSuccess(categoryServices: CategoryServices) {
                    // When no view is attached, as after detachView, the ?. skips delivery.
                    view?.apply {
                        showCategories(categoryServices.categories)
                    }
                }

                override fun onFinish() {
                    dispose()
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    override fun attachView(view: ServiceCategoriesView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
