/*
 * Map-backed multimap whose value collections are treated as lists. Both get and wrapping cast the
 * stored collection to List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ListMultimapAdapter extends ModCountUtil implements ListMultimap {
    public ListMultimapAdapter(Map map) {
        super(map);
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        return wrapList(obj, (List) collection, null);
    }

    protected Collection createCollection() {
        // Throws unless a subclass overrides it, so any concrete subclass must supply its own
        // collection factory.
        throw new AbstractMethodError();
    }

    @Override
    public final List get(Object obj) {
        return (List) super.getCollection(obj);
    }
}
