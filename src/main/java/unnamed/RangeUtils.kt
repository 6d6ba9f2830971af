package unnamed

internal object RangeUtils {
    /**
     * Checks that [toIndex] does not exceed [size].
     *
     * @param toIndex The final index.
     * @param size The size.
     * @throws IndexOutOfBoundsException if toIndex > size
     */
    @JvmStatic
    fun checkToIndex(
        toIndex: Int,
        size: Int
    ) {
        (if (toIndex > size) {
            // toIndex equal to size is allowed, since it is an exclusive end bound.
            throw IndexOutOfBoundsException(
                "toIndex ($toIndex) is greater than size ($size)."
            )
        } else Unit)
    }
}
