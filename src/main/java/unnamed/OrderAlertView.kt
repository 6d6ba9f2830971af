/*
 * A view contract on BaseView of ServiceCategoriesView that adds one call to show an alert with a
 * title, a message and button text.
 */
package unnamed

interface OrderAlertView : BaseView<ServiceCategoriesView> {

    fun showAlert(title: String, message: String, btnText: String)
}
