/*
 * Final class that overrides equals and hashCode, both of which throw.
 */
package unnamed;

public final class ValueKey {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
