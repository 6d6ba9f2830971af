/*
 * Reports through isAvailable whether the implementer is currently available.
 */
package unnamed;

public interface ReadyCheck {

  boolean isAvailable();
}
