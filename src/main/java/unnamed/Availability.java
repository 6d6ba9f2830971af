/*
 * Declares one check that reports whether something is supported.
 */
package unnamed;

public interface Availability {
    boolean isSupported();
}
