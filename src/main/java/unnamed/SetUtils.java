/*
 * Computes a set's hash code and removes a collection's elements from a set. removeAllFrom loops
 * over the smaller side: either it removes each of the argument's elements, or it walks the target
 * and tests membership in the argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * {@code static} convenience methods that pertain to sets.
 */
public final class SetUtils
{

    /**
     * An implementation of {@link Set#hashCode}.
     */
    public static int hashCodeSum(Set s)
    {
        int hash = 0;
        for (Object o : s)
        {
            // Null elements add 0 and the int sum wraps on overflow, which matches the
            // Set.hashCode contract; for example, elements hashing to 3 and 5 give 8.
            hash += (o != null) ? o.hashCode() : 0;
        }
        return hash;
    }

    /**
     * An implementation of {@link Set#removeAll}.
     */
    public static boolean removeAllFrom(Set setToRemoveFrom, Collection collection)
    {
        Objects.requireNonNull(collection);
        if (collection instanceof CountingCollection)
        {
            collection = ((CountingCollection) collection).elementSet();
        }
        // For example, removing a 10-element Set from a 3-element set takes the else branch, doing
        // 3 contains checks instead of 10 removes.
        if (!(collection instanceof Set) || collection.size() <= setToRemoveFrom.size())
        {
            return removeAllFromIterator(setToRemoveFrom, collection.iterator());
        } else
        {
            boolean changed = false;
            for (Iterator<?> it = setToRemoveFrom.iterator(); it.hasNext(); )
            {
                if (collection.contains(it.next()))
                {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
    }

    public static boolean removeAllFromIterator(Set setToRemoveFrom, Iterator iterator)
    {
        boolean changed = false;
        while (iterator.hasNext())
        {
            // The |= keeps changed true once any remove succeeds, while still removing every
            // remaining element.
            changed |= setToRemoveFrom.remove(iterator.next());
        }
        return changed;
    }

}
