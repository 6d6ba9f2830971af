package unnamed

interface ComponentProvider {
    /**
     * Returns the qj0 component held by the implementer.
     */
    fun getComponent(): qj0
}
