/*
 * ListIterator base whose set and add always throw UnsupportedOperationException. Both methods are
 * final, so subclasses cannot make the iterator modifiable through them.
 */
package unnamed;

import java.util.ListIterator;

/**
 * ListIterator that doesn't support modifications
 */
public abstract class ReadOnlyListIterator2 extends ReadOnlyIteratorBase
    implements ListIterator {

  @Override
  @Deprecated
  final public void set(final Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public void add(final Object o) {
    throw new UnsupportedOperationException();
  }

}
