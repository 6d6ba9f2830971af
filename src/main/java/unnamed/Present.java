/*
 * The present case of an optional value: isPresent is always true and get returns the held
 * reference.
 */
package unnamed;

public final class Present extends Optional {
  public final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public Object get() {
    return reference;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof Present) {
      Present other = (Present) object;
      // Equality is decided by the references' own equals. A call on a Present built with null
      // throws.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal references have equal hash codes, so this sum keeps hashCode consistent with equals.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference + ")";
  }
}
