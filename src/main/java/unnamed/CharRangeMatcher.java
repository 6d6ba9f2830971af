package unnamed;

/**
 * Tests whether text between start and end matches a range.
 */
public interface CharRangeMatcher {
    boolean matchesRange(CharSequence text, int start, int end);
}
