package unnamed;

/**
 * Merges two strings into a single string result.
 */
public interface StringCombiner {
    String combine(String first, String second);
}
