/*
 * Iterator adapter that casts each delegate element to String and wraps it in a new StringHolder.
 */
package unnamed;

import java.util.Iterator;

public final class StringWrappingIterator implements Iterator {
    public final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException.
        String next = (String) this.delegate.next();
        return new StringHolder(next);
    }

    public StringWrappingIterator(Iterator it) {
        this.delegate = it;
    }
}
