/*
 * Declares a view callback that reports a selected item by type, id and extras.
 */
package unnamed

interface ItemActionView : BaseView<ProgressView> {
    fun onItemSelected(type: Int, id: String, extras: String)
}
