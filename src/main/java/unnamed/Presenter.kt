package unnamed

internal interface Presenter : BaseView<CartView> {
    /**
     * Called with the toggle's new checked state.
     */
    fun onToggled(checked: Boolean)

}
