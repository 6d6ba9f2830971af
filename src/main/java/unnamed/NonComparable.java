/*
 * Calling equals or hashCode on any instance always throws NullPointerException, because throwing
 * null does so.
 */
package unnamed;

public final class NonComparable {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
