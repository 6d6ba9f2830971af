/*
 * Empty class with no declared fields or methods of its own.
 */
package unnamed;

public class EmptyHolder2 {
}
