package unnamed

/**
 * A result together with the handler to invoke on its cancellation.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: Function1<Throwable, Unit>
)
