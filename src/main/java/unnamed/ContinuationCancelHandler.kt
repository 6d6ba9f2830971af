/*
 * A handler whose invoke delegates to j, which ignores the cause and calls u on the wrapped
 * continuation.
 */
package unnamed

class ContinuationCancelHandler(private val continuation: w10<*>) :
    kb2() {

    override fun invoke(cause: Throwable?) = j(cause)

    override fun j(cause: Throwable?) {
        continuation.u(continuation.l(k()))
    }
}
