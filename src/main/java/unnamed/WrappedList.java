/*
 * List view over one key's collection inside a CollectionUtils parent. Each access first calls
 * checkForComodification. Inserts and removals report the size change to the parent, then call
 * onFirstElementAdded when the list was empty or removeIfEmpty after a removal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class WrappedList extends WrappedCollection implements List {
    public final CollectionUtils parent;

    public WrappedList(CollectionUtils parent, Object key, List delegate, WrappedCollection ancestor) {
        super(parent,key,delegate,ancestor);
        this.parent = parent;
    }

    @Override
    public final void add(int index, Object value) {
        checkForComodification();
        // Emptiness has to be read before the insert, because afterwards there is no way to tell
        // whether this add was the first.
        boolean wasEmpty = collection.isEmpty();
        ((List)collection).add(index, value);
        incrementTotalSize(parent);
        if (wasEmpty) {
            onFirstElementAdded();
        }
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        // An empty input changes nothing, so the method returns false before touching the list or
        // the parent's total.
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List)collection).addAll(index, c);
        if (changed) {
            int newSize = collection.size();
            // The delta comes from the measured sizes: adding 3 elements to a list of 2 reports 5
            // - 2 = 3.
            adjustTotalSize(parent,(newSize - oldSize));
            if (oldSize == 0) {
                onFirstElementAdded();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        checkForComodification();
        return ((List)collection).get(index);
    }

    @Override
    public final int indexOf(Object o) {
        checkForComodification();
        return ((List)collection).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        checkForComodification();
        return ((List)collection).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        checkForComodification();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int index) {
        checkForComodification();
        Object value = ((List)collection).remove(index);
        decrementTotalSize(parent);
        removeIfEmpty();
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        checkForComodification();
        // Replacing an element keeps the size the same, so the parent's total is left alone.
        return ((List)collection).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        checkForComodification();
        // The sublist keeps this key and receives this list's ancestor, or this list itself when
        // the ancestor is null. A sublist of a sublist therefore names the outermost wrapper.
        return parent.wrapList(
                key,
                ((List)collection).subList(fromIndex, toIndex),
                (ancestor == null) ? this : ancestor);
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkForComodification();
        return new WrappedListIterator(this, index);
    }
}
