/*
 * Iterator over a WrappedCollection's backing collection. Before each hasNext and next call, it
 * checks that the parent still holds the same collection object and throws
 * ConcurrentModificationException if that object was replaced. Removal goes through the delegate,
 * then decrements the parent's total size and lets the parent remove itself once empty.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedCollectionIterator implements Iterator {
    public final WrappedCollection parent;

    public final Collection collection;

    public final Iterator delegate;

    public WrappedCollectionIterator(WrappedCollection wrappedCollection) {
        this.parent = wrappedCollection;
        this.collection = wrappedCollection.collection;
        this.delegate = collection instanceof List ?
                ((List)collection).listIterator() : collection.iterator();
    }

    public WrappedCollectionIterator(WrappedCollection wrappedCollection, Iterator delegate) {
        this.parent = wrappedCollection;
        this.collection = wrappedCollection.collection;
        this.delegate = delegate;
    }

    final void checkForComodification() {
        // refreshIfEmpty runs first so the parent can swap in a new collection before the check,
        // which compares references, not contents.
        this.parent.refreshIfEmpty();
        if (this.parent.collection != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Unlike hasNext and next, remove skips the replacement check and relies on the delegate
        // alone.
        this.delegate.remove();
        CollectionUtils.decrementTotalSize(this.parent.totalSize);
        this.parent.removeIfEmpty();
    }
}
