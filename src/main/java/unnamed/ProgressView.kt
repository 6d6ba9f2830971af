package unnamed

/**
 * Loading state and reset are added on top of BaseView.
 */
interface ProgressView: BaseView {
    fun setLoading(loading: Boolean)
    fun reset()

}
