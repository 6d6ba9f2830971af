package unnamed

/**
 * The apartments screen of the address flow: the filtered list, and the states its presenter reports.
 */
interface ApartmentView : ApartmentCallBack {
    fun onAddAddress()

    /**
     * The filtered list has no apartment to show.
     */
    fun onEmpty()
}
