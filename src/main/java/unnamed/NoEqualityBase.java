package unnamed;

public final class NoEqualityBase {
    // Equality is not supported; both methods throw a NullPointerException.
    @Override
    public final boolean equals(Object other) {
        // Throwing null raises a NullPointerException, so instances cannot be compared or hashed.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
