/*
 * Iterator base whose next returns nextValue and whose remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class UnmodifiableIterator implements ValueIterator
{
    @Override
    public final Object next() {
        return this.nextValue();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
