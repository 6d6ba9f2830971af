package unnamed;

/**
 * Tests whether a name is accepted and exposes the filter's delegate.
 */
public interface Filter2 {
    boolean accepts(String name);
    FilterDelegate getDelegate();
}
