package unnamed

/**
 * Base for callbacks that receive a [Throwable].
 */
abstract class ThrowableCallback : (Throwable) -> Unit {

    /**
     * Handle error case
     *
     * @param t [Throwable] which has occured
     */
    abstract fun handleError(t: Throwable)
}
