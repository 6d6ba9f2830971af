/*
 * Declares a retry decision for a given throwable, layered on ActionCallback.
 */
package unnamed

interface ErrorFilter: ActionCallback {

    fun shouldRetry(throwable: Throwable): Boolean

}
