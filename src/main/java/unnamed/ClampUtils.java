/*
 * Raises i to at least min, then caps it at 1073741823.
 */
package unnamed;

public final class ClampUtils extends NumberBase {
    public static int clamp(int i, int min, int max) {
        return Math.min(Math.max(i, min), 1073741823);
    }
}
