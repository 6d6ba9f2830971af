/*
 * List iterator whose add and set are final and always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends BaseIterator implements
    ListIterator {

  @Deprecated
  @Override
  public final void add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }
}
