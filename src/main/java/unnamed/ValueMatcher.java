/*
 * Compares two values and keeps the latest outcome in matched, which starts as true.
 */
package unnamed;

public class ValueMatcher {
    public boolean matched = true;

    /**
     * With a non-null second value, the result is secondValue.equals(firstValue); if only the
     * first is non-null, it matches only a Double equal to 1.0, so Integer 1 gives false; if both
     * are null, the previous result is returned unchanged.
     */
    public boolean matches(Object firstValue, Object secondValue) {
        if (secondValue != null) {
            this.matched = secondValue.equals(firstValue);
        } else if (firstValue != null) {
            this.matched = firstValue.equals(1.0d);
        }
        return matched;
    }

    public boolean getMatched() {
        return matched;
    }

    public double getDefaultScore() {
        return 1.0d;
    }
}
