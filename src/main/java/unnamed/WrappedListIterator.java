/*
 * ListIterator over a WrappedList that forwards each move to the underlying list's own iterator
 * and checks for concurrent modification before every call. An add also notifies the owner's
 * parent, and calls onFirstElementAdded when the list was empty beforehand.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionIterator implements ListIterator
{
    public final WrappedList owner;

    public WrappedListIterator(WrappedList fc) {
        super(fc);
        owner = fc;
    }

    public WrappedListIterator(WrappedList fc, int i) {
        // Opens the underlying iterator at index i, so the first next() returns element i and the
        // first previous() returns element i - 1.
        super(fc, ((List) fc.collection).listIterator(i));
        owner = fc;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness has to be read before the add, because the list can no longer be empty
        // afterwards and the first-element callback would be missed.
        boolean myCollectionWasEmpty = owner.isEmpty();
        checkForComodification();
        ((ListIterator) delegate).add(obj);
        // The parent is notified on every add, even when the list already had elements.
        CollectionUtils.notifyParentChanged(owner.parent);
        if (myCollectionWasEmpty) {
            owner.onFirstElementAdded();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Unlike add, replacing an element sends no parent notification.
        checkForComodification();
        ((ListIterator) delegate).set(obj);
    }
}
