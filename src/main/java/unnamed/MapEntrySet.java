/*
 * Entry-set view of a SubmapView. Membership checks go to the entry set of the parent's submap,
 * and iteration uses a MultimapEntryIterator2 over the parent. Removal deletes the entry's key
 * from the parent's multimap through ModCountUtil.safeRemove, and map() returns the parent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractEntrySet
{
    public final SubmapView parent;
    
    public MapEntrySet(final SubmapView parent) {
        this.parent = parent;
    }
    
    @Override
    public final boolean contains(final Object o) {
        final Collection collection = this.parent.submap.entrySet();
        Objects.requireNonNull(collection);
        boolean contains = false;
        try {
            contains = collection.contains(o);
        }
        catch (final ClassCastException | NullPointerException ex) {
            // entries the backing map cannot look up count as absent
        }
        return contains;
    }
    
    @Override
    public final Iterator iterator() {
        return new MultimapEntryIterator2(this.parent);
    }
    
    @Override
    public final boolean remove(final Object o) {
        // Calling contains first means a non-entry or an absent entry returns false before the
        // cast below, so that cast cannot fail.
        if (!this.contains(o)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        entry.getClass();
        // Only the entry's key is passed on; once contains has matched, the value plays no further
        // part.
        ModCountUtil.safeRemove(this.parent.multimap, entry.getKey());
        return true;
    }
    
    @Override
    public final Map map() {
        return this.parent;
    }
}
