package unnamed;

/**
 * Compares a byte range against a running value that starts at 0.
 */
public abstract class ByteComparator {

    /**
     * Returns {@code true} if {@link #compare} yields 0 for the given range when started from 0.
     */
    public final boolean matches(byte[] array, int offset, int length) {
        // Equal to compare(0, ...) == 0, so implementations define what a match means.
        return compare(0, array, offset, length) == 0;
    }

    public abstract int compare(int value, byte[] array, int offset, int length);
}
