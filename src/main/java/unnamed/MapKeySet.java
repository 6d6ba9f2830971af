/*
 * Exposes the keys of a wrapped map as a set: membership, emptiness and size are read from the map
 * on every call, so they follow later changes to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapKeySet extends SafeRemoveSet {
    public final Map map;

    public MapKeySet(Map map) {
        // A null map fails here with NullPointerException instead of at first use.
        this.map = (Map) Objects.requireNonNull(map);
    }

    // Iteration is not supported; this always throws.
    @Override
    public Iterator iterator() {
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
