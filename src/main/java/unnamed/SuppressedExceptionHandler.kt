package unnamed

/**
 * Exception handling which adds exceptions as suppressed to the first one.
 */
open class SuppressedExceptionHandler : SuppressionStrategy() {
    /**
     * The later exception is attached to the first one, so the first is the one that propagates.
     */
    override fun suppress(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
