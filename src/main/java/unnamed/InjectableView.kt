package unnamed

/**
 * A screen that asks for its dependencies itself.
 */
interface InjectableView {
    /**
     * The screen calls this itself to get its dependencies.
     */
    fun injectDependencies()
}
