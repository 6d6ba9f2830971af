package unnamed

/**
 * Callback for a change reported as an item code at a list position, plus a parameterless action.
 */
interface ItemActionListener {
    fun onItemChanged(itemCode: Int, position: Int)
    fun onAction()
}
