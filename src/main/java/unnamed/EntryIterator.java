/*
 * Walks a SortedArrayMap's entries in two phases: the list from getEntryList by index, then the
 * entry set of the map from getOverflowEntries, whose iterator is made lazily and cached. position
 * links the two phases for hasNext, next and remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator
implements Iterator {
    public Iterator entryIterator;
    public boolean canRemove;
    public final SortedArrayMap map;
    public int position;

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = SortedArrayMap.getOverflowEntries(this.map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.position + 1 < SortedArrayMap.getEntryList(this.map).size() || !SortedArrayMap.getOverflowEntries(this.map).isEmpty() && this.getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        // With 3 list entries and position at -1, successive calls return indexes 0, 1 and 2, and
        // the fourth call raises position to 3 and switches to the overflow iterator.
        return ++this.position < SortedArrayMap.getEntryList(this.map).size() ? (Map.Entry)SortedArrayMap.getEntryList(this.map).get(this.position) : (Map.Entry)this.getEntryIterator().next();
    }

    @Override
    public final void remove() {
        // canRemove is set only by next(), so two removes in a row fail.
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        SortedArrayMap.checkMutable(this.map);
        if (this.position < SortedArrayMap.getEntryList(this.map).size()) {
            // The post-decrement makes the following next() read this same index again.
            SortedArrayMap.removeArrayEntryAt(this.map, this.position--);
        } else {
            this.getEntryIterator().remove();
        }
    }

    public EntryIterator(SortedArrayMap sortedArrayMap, DefaultRegistry defaultRegistry) {
        this.map = sortedArrayMap;
        this.position = -1;
    }
}
