package unnamed

/**
 * A no-argument function that returns a result.
 */
public fun interface ResultFunction<R> : Function<R> {
    /**
     * Called with no arguments; returns the computed result.
     */
    public fun invoke(): R
}
