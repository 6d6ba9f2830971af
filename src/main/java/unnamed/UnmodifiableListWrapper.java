/*
 * Gives a read-only List view: the constructor wraps the given list with
 * Collections.unmodifiableList, and every List method forwards to that view. Reads such as get,
 * size, contains and iteration show the underlying list, including later changes made to it
 * through other references. Every mutating method, single or bulk, throws
 * UnsupportedOperationException from the view instead of changing anything.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
    public static <E> UnmodifiableListWrapper<E> wrap(final List<E> delegate) {
        return new UnmodifiableListWrapper<E>(delegate);
    }

    /**
     * Arrays.asList uses the elements array as its storage without copying, so changes to an array
     * passed in by the caller show through this list.
     */
    public static <E> UnmodifiableListWrapper<E> of(final E... elements) {
        return new UnmodifiableListWrapper<E>(Arrays.asList(elements));
    }

    public final List<E> delegate;

    public UnmodifiableListWrapper(final List<E> delegate) {
        // No copy is taken, and a null delegate makes Collections.unmodifiableList throw
        // NullPointerException.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    /**
     * This and the other mutators exist to satisfy List; the unmodifiable delegate rejects each of
     * them with UnsupportedOperationException and leaves the contents as they were.
     */
    @Override
    public boolean add(final E e) {
        return this.delegate.add(e);
    }

    @Override
    public void add(int index, E element) {
        this.delegate.add(index, element);
    }

    @Override
    public boolean addAll(final Collection<? extends E> c) {
        return this.delegate.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return this.delegate.addAll(index, c);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean contains(final Object o) {
        return this.delegate.contains(o);
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        return this.delegate.containsAll(c);
    }

    /**
     * equals and hashCode both forward, so this list equals any List with the same elements in the
     * same order and has the same hash.
     */
    @Override
    public boolean equals(final Object o) {
        return this.delegate.equals(o);
    }

    @Override
    public E get(final int index) {
        return this.delegate.get(index);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public int indexOf(final Object o) {
        return this.delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    /**
     * Iterators and sub-lists also come from the unmodifiable view, so their own remove, set and
     * add throw as well.
     */
    @Override
    public Iterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public int lastIndexOf(final Object o) {
        return this.delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(final int index) {
        return this.delegate.listIterator(index);
    }

    @Override
    public E remove(final int index) {
        return this.delegate.remove(index);
    }

    @Override
    public boolean remove(final Object o) {
        return this.delegate.remove(o);
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        return this.delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        return this.delegate.retainAll(c);
    }

    @Override
    public E set(final int index, final E element) {
        return this.delegate.set(index, element);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        return this.delegate.toArray(a);
    }
}
