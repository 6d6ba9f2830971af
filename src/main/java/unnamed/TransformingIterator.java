/*
 * Iterator adapter: hasNext and remove go straight to the delegate, while next passes each
 * delegate element through the subclass's transform before returning it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {

  public final Iterator delegate;

  public TransformingIterator(Iterator Iterator) {
    // A null delegate fails here with NullPointerException rather than on the first hasNext.
    Objects.requireNonNull(Iterator);
    this.delegate = Iterator;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    Object o = delegate.next();
    return transform(o);
  }

  @Override
  public final void remove() {
    delegate.remove();
  }

  abstract Object transform(Object obj);
}
