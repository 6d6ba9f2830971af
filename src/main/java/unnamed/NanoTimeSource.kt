package unnamed

/**
 * A source of monotonic time based on [System.nanoTime].
 */
internal object NanoTimeSource : rc4() {
    /**
     * Values are monotonic but have no fixed origin; only differences between readings are
     * meaningful.
     */
    public override fun HISPj7KHQ7(): Long = System.nanoTime()
}
