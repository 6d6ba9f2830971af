package unnamed;

public final class StubHolder {

  // Stub: always throws a NullPointerException.
  @Override
  public final boolean equals(Object o) {
    // Any equality check on this class throws.
    throw null;
  }

  // Stub: always throws a NullPointerException.
  @Override
  public final int hashCode() {
    // Using this class as a hash key throws.
    throw null;
  }
}
