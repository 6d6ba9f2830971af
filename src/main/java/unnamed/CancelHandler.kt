/*
 * Relays a child's cancellation to its parent: invoking with a cause calls parent.childCancelled
 * with job(), not with the cause.
 */
package unnamed

private class CancelHandler(
    private val parent: ParentJob
) : HandlerBase(), CancelCallback {

    override fun shouldCancel(e: Throwable) = job().canCancel(e)

    override operator fun invoke(cause: Throwable) {
        handleCancellation(cause)
    }

    override fun handleCancellation(e: Throwable) {
        parent.childCancelled(job())
    }
}
