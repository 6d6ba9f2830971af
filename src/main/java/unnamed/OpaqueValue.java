/*
 * Any call to equals or hashCode throws NullPointerException, so instances cannot be compared or
 * hashed.
 */
package unnamed;

public final class OpaqueValue {
	@Override
	public final boolean equals(Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
