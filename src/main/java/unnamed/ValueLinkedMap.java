/*
 * LinkedHashMap of MappedValue entries that iterates over its values in insertion order. valueList
 * returns a new ArrayList copy, or an immutable empty list when the map is empty, so callers
 * cannot add to that empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ValueLinkedMap extends LinkedHashMap<Object, MappedValue> implements Iterable<MappedValue> {
    public Iterator<MappedValue> iterator() {
        return values().iterator();
    }

    public List<MappedValue> valueList() {
        Collection<MappedValue> collection = values();
        return !collection.isEmpty() ? new ArrayList<>(collection) : Collections.emptyList();
    }
}
