/*
 * An abstract read-only RandomAccess list whose methods are built only on size() and get(i).
 * Subclasses supply those two. Every mutator here throws UnsupportedOperationException. The
 * equals, hashCode, indexOf and iteration methods walk indexes from 0 to size-1. Empty results
 * share one ArrayImmutableList.EMPTY instance and one iterator instead of creating new objects.
 * construct wraps a caller's array in an ArrayImmutableList. subList returns a SubList view over
 * this list, or returns this list itself when the range covers all of it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * One shared iterator for every empty list, positioned at 0 over EMPTY. listIterator returns
     * it whenever the list is empty.
     */
    public static final ImmutableListIterator<Object> emptyIterator =
            new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    public static <E> ImmutableList<E> construct(Object[] contents) {
        return construct(contents, contents.length);
    }

    /**
     * Wraps the first {@code length} entries of {@code contents} without copying them.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> construct(Object[] contents, int length) {
        // A zero length always maps to the shared EMPTY instance, so construct(arr, 0) returns no
        // new object.
        if (length == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(contents, length);
    }

    /**
     * Returns the empty immutable list.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) ArrayImmutableList.EMPTY;
    }

    /**
     * Returns a one-element list holding the passed element.
     */
    public static <E> ImmutableList<E> of(E element) {
        // Builds a one-slot array, checks its single element for null (the loop runs once, with i
        // = 0), then wraps the array without copying it.
        Object[] contents = new Object[1];
        int i = 0;
        contents[0] = element;
        for (; i <= 0; i++) {
            ElementChecks.checkElementNotNull(contents[i], i);
        }
        return construct(contents, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ImmutableListIterator<E> listIterator(int index) {
        // The index may equal size(), which puts the cursor at the end. An index below 0 or above
        // size is passed to checkPositionIndex.
        IndexChecks.checkPositionIndex(index, size(), "index");
        // On an empty list the only index that passes the check is 0, which matches the shared
        // iterator's position.
        if (isEmpty()) {
            return (ImmutableListIterator<E>) emptyIterator;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        // Containment is a linear scan through indexOf, so a null argument gives false.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Any List can be equal to this one: sizes must match, then elements are compared pairwise
        // with Equality.equal.
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List<?> that = (List<?>) object;
            int size = size();
            if (size != that.size()) {
                return false;
            }

            // A RandomAccess target is compared by index. Otherwise both iterators advance
            // together.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!Equality.equal(get(i), that.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator<E> iterator = iterator();
            Iterator<?> thatIterator = that.iterator();
            while (iterator.hasNext()) {
                if (!thatIterator.hasNext()) {
                    return false;
                }
                if (!Equality.equal(iterator.next(), thatIterator.next())) {
                    return false;
                }
            }
            // Equal only when the other iterator is also used up, so a longer non-RandomAccess
            // list compares unequal.
            return !thatIterator.hasNext();
        }
        return false;
    }

    /**
     * Copies the contents of this list into {@code dst} starting at index 0 and returns the
     * number of elements copied; {@code dstOffset} is not used.
     */
    @Override
    public int copyInto(Object[] dst, int dstOffset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Uses the List hashCode formula: starting from 1, each step is 31 * hash + element
            // hash. For [a, b] the result is 31 * (31 + a.hashCode()) + b.hashCode(). It calls
            // hashCode on each element, so it depends on the elements being non-null.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        // A null search value returns -1 at once, without scanning.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned. For [x, y, x], x gives 2.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // With size 5: subList(0, 5) returns this list, subList(2, 2) returns EMPTY, and
        // subList(1, 4) returns a SubList view starting at offset 1 with length 3.
        return (length == size())
                ? this
                : (length == 0) ? (ImmutableList<E>) ArrayImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     */
    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }
}
