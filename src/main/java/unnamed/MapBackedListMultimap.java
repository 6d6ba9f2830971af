/*
 * ListMultimap backed by a caller-supplied Map that reuses CollectionUtils and narrows its results
 * to List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MapBackedListMultimap extends CollectionUtils implements ListMultimap {
    public MapBackedListMultimap(Map map) {
        super(map);
    }

    @Override
    public final List get(Object key) {
        // The cast assumes the collection the base class returns for any key is a List.
        return (List)super.get(key);
    }

    @Override
    public final Collection replaceValues(Object key, Collection values) {
        // values must be a List or the cast throws, and wrapList gets null as its third argument.
        return this.wrapList(key, (List)values, null);
    }

    protected Collection createCollection() {
        throw new AbstractMethodError();
    }

}
