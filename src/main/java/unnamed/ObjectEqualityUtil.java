/*
 * Null-tolerant equality: the same reference, or both null, counts as equal; otherwise the first
 * object's equals decides.
 */
package unnamed;

public final class ObjectEqualityUtil extends BaseUtil {
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
