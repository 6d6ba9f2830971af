/*
 * Iterator over a multimap's key-to-collection map that returns each key with its collection
 * wrapped by the owner. Its removal keeps the owner's total size in step. next remembers the raw
 * collection of the last entry so that remove can act on it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator implements Iterator {
    public Collection currentCollection;
    public final Iterator entryIterator;
    public final AbstractMultimap multimap;

    public MultimapEntryIterator(AbstractMultimap abstractMultimap) {
        this.multimap = abstractMultimap;
        this.entryIterator = abstractMultimap.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.currentCollection = (Collection) entry.getValue();
        AbstractMultimap abstractMultimap = this.multimap;
        Object key = entry.getKey();
        Collection collection = abstractMultimap.owner.wrapCollection(key, (Collection) entry.getValue());
        return new KeyedEntry(key, collection);
    }

    @Override
    public final void remove() {
        boolean z;
        // currentCollection is null before the first call to next and after each remove, so only
        // one remove is allowed per next.
        if (this.currentCollection != null) {
            z = true;
        } else {
            z = false;
        }
        Checks.checkState(z, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // The size is subtracted before clear runs: removing a collection of 3 lowers the owner's
        // total by 3, while clearing first would subtract 0.
        CollectionUtils.subtractTotalSize(this.multimap.owner, this.currentCollection.size());
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
