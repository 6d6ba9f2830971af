package unnamed

/**
 * An Error that always carries both a message and a non-null cause.
 */
class WrappedError(message: String, cause: Throwable) : Error(message, cause)
