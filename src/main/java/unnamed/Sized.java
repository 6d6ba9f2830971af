/*
 * Single-method interface for any type that reports an int size.
 */
package unnamed;

public interface Sized {
    int size();
}
