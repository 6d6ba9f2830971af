package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

/**
 * An abstract set implementation that customizes the bulk operations
 * {@link #removeAll(Collection)} and {@link #retainAll(Collection)}.
 *
 * @param <K> the element type
 */
public abstract class SafeRemoveSet<K> extends AbstractSet<K> {

    /**
     * Delegates removal to {@link SetUtils#removeAllFrom}.
     *
     * @param collection the collection of elements to be removed
     * @return true if this set changed as a result of the call
     */
    @Override
    public boolean removeAll(Collection collection) {
        // Null handling and iteration order for removal are decided by SetUtils, not by
        // AbstractSet.
        return SetUtils.removeAllFrom(this, collection);
    }

    /**
     * Overrides the default retainAll method with a null check.
     *
     * @param collection the collection of elements to be retained
     * @return true if this set changed as a result of the call
     * @throws NullPointerException if the collection is null
     */
    @Override
    public boolean retainAll(Collection collection) {
        // The explicit check fails fast even when this set is empty, where the inherited loop
        // might never touch the argument.
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
    }
}
