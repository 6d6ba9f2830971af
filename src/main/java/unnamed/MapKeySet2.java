/*
 * Presents an immutable map's keys as a set: membership and size are answered by the map, while
 * iteration and array copying go through a list of the same keys. Both sources must hold the same
 * keys for size and iteration to agree.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet2 extends ImmutableSetImpl {
    public final transient ImmutableList asList;
    public final transient ImmutableMapImpl map;

    public MapKeySet2(ImmutableMapImpl map, ImmutableList immutableList) {
        this.map = map;
        this.asList = immutableList;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override
    public final int copyIntoArray(Object[] object, int n) {
        // Returns whatever index copyElementsInto reports after writing the keys starting at n.
        return this.asList.copyElementsInto(object, n);
    }

    @Override
    public final Iterator iterator() {
        // Iterates in the order of the key list, starting at index 0.
        return this.asList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
