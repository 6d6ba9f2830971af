package unnamed;

import java.util.Collection;

/**
 * Null-safe checks on lists: a null list counts as empty.
 */
public final class ListUtils2 {

    private ListUtils2() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Same as isEmpty: null and an empty collection both count as empty.
     */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    /**
     * False for null as well as for an empty collection.
     */
    public static boolean hasItems(Collection<?> list) {
        return !isEmpty(list);
    }
}
