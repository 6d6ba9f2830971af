/*
 * Base for immutable sets, with Set-contract equality and hashing and a lazily built list view.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetImpl extends ImmutableCollection implements Set {

    /**
     * Lazily cached result of {@link #createAsList}.
     */
    public transient Clock cachedAsList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> that = (Set<?>) object;
            try {
                // The sets are equal when their sizes match and this set contains every element of
                // the other; null or incompatible elements that make containsAll throw count as
                // unequal.
                return this.size() == that.size() && this.containsAll(that);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ImmutableSets.hashCodeOf(this);
    }

    /**
     * The first call builds the list and later calls reuse it; the field is transient, so the list
     * is rebuilt after deserialization.
     */
    public final Clock asList() {
        Clock result = cachedAsList;
        if (result == null) {
            cachedAsList = result = createAsList();
        }
        return result;
    }

    public Clock createAsList() {
        return Clock.fromArray(toArray());
    }

}
