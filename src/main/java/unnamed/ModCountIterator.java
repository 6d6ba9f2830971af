/*
 * Iterates an IndexedStore by index, and subclasses decide through get what value each index
 * yields. The store's modification count is captured at construction and compared before every
 * next and remove, so a change made by other means raises ConcurrentModificationException.
 * Iteration starts at firstIndex, follows successor, and ends once the index turns negative.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ModCountIterator implements Iterator {

             public final IndexedStore source;
             public int expectedModCount;
            
             public int nextIndex;
            
             public int lastReturned;

             public ModCountIterator(IndexedStore source, UnusedTag unusedTag) {
        this.source = source;
            expectedModCount= IndexedStore.modCount(source);
            nextIndex = source.firstIndex();
            // Minus one means there is nothing to remove until next has been called.
            lastReturned= -1;
    }

             public final void checkForComodification() {
        if (IndexedStore.modCount(source) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

             @Override
             public final boolean hasNext() {
        return nextIndex>= 0;
    }

             public abstract Object get(int index);

             @Override
             public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
            lastReturned= nextIndex;
            Object result = get(lastReturned);
            nextIndex = source.successor(nextIndex);
        return result;
    }

             @Override
             public final void remove() {
        checkForComodification();
        Checks.require(lastReturned>= 0, "no calls to next() since the last call to remove()");
            // Raises the expected count by 32 before the store's own remove runs, so this
            // iterator's removal passes the next comodification check when remove adds that same
            // amount.
            expectedModCount+= 32;
            source.remove(IndexedStore.keyAt(source,lastReturned));
            // Moves the cursor back one after the removal, so a nextIndex of 5 becomes 4.
            nextIndex-= 1;
            lastReturned= -1;
    }
}
