/*
 * Contract with two boolean queries, isAvailable and isEnabled, that implementers answer.
 */
package unnamed;

public interface AvailabilityChecker {
    boolean isAvailable();

    boolean isEnabled();
}
