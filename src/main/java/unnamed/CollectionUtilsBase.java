package unnamed;

import java.util.Collection;

/**
 * Base of ListUtils: null-safe checks on collections, a null one counting as empty.
 */
public class CollectionUtilsBase {

    /**
     * Null and empty both count as empty.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
