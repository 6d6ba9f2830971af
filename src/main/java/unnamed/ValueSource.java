package unnamed;

/**
 * Supplies one int value each time getValue is called.
 */
public interface ValueSource {
    int getValue();
}
