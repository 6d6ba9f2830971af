/*
 * Declares a final key type that overrides equals and hashCode.
 */
package unnamed;

public final class IdentityKey {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
     throw null;
  }
}
