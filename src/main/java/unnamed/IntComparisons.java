/*
 * Returns -1, 0 or 1 for less, equal or greater; for example, compare(2, 5) gives -1.
 */
package unnamed;

public final class IntComparisons
{
    public static int compare(int left, int right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
}
