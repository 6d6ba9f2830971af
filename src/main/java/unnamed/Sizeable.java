/*
 * Declares one int-returning size method for implementers.
 */
package unnamed;

public interface Sizeable {
             int size();
}
