/*
 * Adapts a backing list iterator for a TransformedList by implementing transform, which maps each
 * backing element through that list's transformer.
 */
package unnamed;

import java.util.ListIterator;

public final class ConvertingListIterator extends DelegatingIterator {
    public final TransformedList delegate;

             public ConvertingListIterator(TransformedList delegate, ListIterator backingIterator) {
        super(backingIterator);
            this.delegate = delegate;
    }

    @Override
             public final Object transform(Object from) {
        return delegate.transformer.apply(from);
    }
}
