/*
 * Live entry-set view over a NodeMap: every operation goes to the map, so clearing or removing
 * through the set changes the map, and size reports the map's current count. Membership and
 * removal both find the entry with findByEntry, and iteration uses an EntrySetIterator built from
 * this set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet
{
    public final NodeMap map;
    
    public EntrySet(final NodeMap map) {
        this.map = map;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Objects that are not entries are rejected before the lookup, so they give false instead
        // of a cast error.
        return o instanceof Map.Entry && this.map.findByEntry((Map.Entry)o) != null;
    }
    
    @Override
    public final Iterator iterator() {
        return new EntrySetIterator(this);
    }
    
    @Override
    public final boolean remove(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Node node = this.map.findByEntry((Map.Entry)o);
        if (node == null) {
            return false;
        }
        this.map.removeNode(node, true);
        return true;
    }
    
    @Override
    public final int size() {
        return this.map.size;
    }
}
