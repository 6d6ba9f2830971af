/*
 * ListIterator over a WrappedList2 that forwards each operation to a delegate iterator held by
 * AbstractListWrapper. refreshDelegate is called before every forwarded operation. add also
 * updates the list's modification count and calls onFirstElementAdded when the list was empty
 * before the insert.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator2 extends AbstractListWrapper
        implements ListIterator{
    public final WrappedList2 list;

    public WrappedListIterator2(WrappedList2 wrappedList3) {
        super(wrappedList3);
        this.list = wrappedList3;
    }

    public WrappedListIterator2(WrappedList2 wrappedList3, int index) {
        // The delegate starts at the given index of the backing list, so the first next() returns
        // the element at that position.
        super(wrappedList3, ((List) wrappedList3.backingList).listIterator(index));
        this.list = wrappedList3;
    }

    @Override
    public final void add(Object o) {
        // Emptiness is read before the insert, because afterwards the list is never empty. For
        // example, adding to an empty list makes isEmpty true here and triggers
        // onFirstElementAdded.
        boolean isEmpty = list.isEmpty();
        refreshDelegate();
        ((ListIterator) delegate).add(o);
        ModCountUtil.incrementModCount(list.modCount);
        if (isEmpty) {
            list.onFirstElementAdded();
        }
    }

    @Override
    public final boolean hasPrevious() {
        refreshDelegate();
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        refreshDelegate();
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        refreshDelegate();
        return ((ListIterator) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        refreshDelegate();
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object o) {
        // set changes an element in place without updating modCount, unlike add.
        refreshDelegate();
        ((ListIterator) delegate).set(o);
    }
}
