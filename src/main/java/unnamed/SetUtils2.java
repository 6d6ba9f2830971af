/*
 * Set helpers: a hash code computed the way Set.hashCode defines it, and a bulk removal that
 * chooses the cheaper loop from the sizes of the two collections.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SetUtils2 {

    public static int hashCodeOf(Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            // Null elements add 0, and the sum wraps on int overflow, so equal sets always give
            // equal results.
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }

    public static boolean removeAll(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof CountingCollection) {
            // Only the distinct elements matter for removal, so a counting collection is reduced
            // to its element set.
            collection = ((CountingCollection) collection).elementSet();
        }
        // When the argument is a larger Set, scanning the smaller target is cheaper: with 3
        // elements against 10, it makes 3 lookups instead of 10 removals.
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator<?> elementsToRemove = set.iterator();
            boolean success = false;
            while (elementsToRemove.hasNext()) {
                if (collection.contains(elementsToRemove.next())) {
                    elementsToRemove.remove();
                    success = true;
                }
            }
            return success;
        }
        return removeAllImpl(set, collection.iterator());
    }

    public static boolean removeAllImpl(Set<?> set, Iterator<?> iterator) {
        boolean removed = false;
        while (iterator.hasNext()) {
            // Once any removal succeeds, the flag stays true.
            removed |= set.remove(iterator.next());
        }
        return removed;
    }
}
