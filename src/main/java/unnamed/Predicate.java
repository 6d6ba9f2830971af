/*
 * Answers true or false for any object passed to it.
 */
package unnamed;

public interface Predicate {
    boolean test(Object value);
}
