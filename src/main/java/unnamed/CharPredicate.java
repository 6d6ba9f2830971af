/*
 * Base type for character tests; forChar returns a SingleCharPredicate matching the given
 * character.
 */
package unnamed;

public abstract class CharPredicate {
	public static CharPredicate forChar(char c) {
		return new SingleCharPredicate(c);
	}

	public abstract boolean matches(char c);
}
