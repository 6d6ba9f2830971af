/*
 * Overrides equals and hashCode, each throwing a NullPointerException when called.
 */
package unnamed;

public final class HashHolder {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
