/*
 * Final class that overrides equals and hashCode with its own bodies.
 */
package unnamed;

public final class SealedValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
