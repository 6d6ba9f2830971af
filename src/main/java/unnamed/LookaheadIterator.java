/*
 * Serves as the base for iterators whose subclass produces each element on demand in computeNext
 * and ends the sequence by returning endOfData(). hasNext computes at most one element ahead and
 * caches it in next. next hands that element out and resets the state, so the following hasNext
 * computes again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LookaheadIterator
implements Iterator {
    public Object next;
    public int state;

    public LookaheadIterator() {
        this.state = 2;
    }

    public abstract Object computeNext();

    // states: 1 = value ready, 2 = not computed yet, 3 = done, 4 = computing
    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);
        int state = this.state;
        if (state == 0) {
            throw null;
        }
        if (state != 1) {
            if (state != 3) {
                this.state = 4;
                this.next = this.computeNext();
                // endOfData sets state 3 during computeNext, which is how the end is detected
                // here.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object result = this.next;
        // Clears the cached element so the iterator holds no reference to it.
        this.next = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final Object endOfData() {
        this.state = 3;
        return null;
    }
}
