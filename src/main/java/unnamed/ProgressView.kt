/*
 * View contract for loading, reset, snackbar messages and offline errors.
 */
package unnamed

interface ProgressView: BaseView2 {
    fun setLoading(loading: Boolean)
    fun reset()
    fun showSnackbar(message: String)
    fun showNoInternetError()

}
