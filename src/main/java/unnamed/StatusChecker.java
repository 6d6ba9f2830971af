/*
 * Contract with two boolean queries, isReady and isReleased, that implementers answer.
 */
package unnamed;

public interface StatusChecker {
    boolean isReady();

    boolean isReleased();
}
