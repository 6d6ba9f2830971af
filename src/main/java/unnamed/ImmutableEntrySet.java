/*
 * A set view over a map's entries, stored as an array with a separate length. Membership is
 * checked by looking up the entry's key in the map, while iteration and copying go through the
 * list view built by createAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient Object[] entries;
  public final transient int length;

  public ImmutableEntrySet(ImmutableMap map, Object[] entries, int val, int length) {
    this.map = map;
    this.entries = entries;
    this.length = length;
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry with a null value never matches. Otherwise (k, v) is contained only when
      // map.get(k) equals v, so an entry with the right key and a different value gives false.
      return (value != null && value.equals(map.get(key)));
    }
    return false;
  }

  @Override
  public final int copyIntoArray(Object[] object, int off) {
    return asList().copyIntoArray(object, 0);
  }

  @Override
  public final Iterator iterator() {
    // asList() supplies the EntryList made by createAsList, so iteration starts at index 0 of that
    // list.
    return asList().listIterator(0);
  }

  @Override
  public final ImmutableListView createAsList() {
    return new EntryList(this);
  }

  /**
   * These static accessors expose the length and the backing array to other code.
   */
  public static int lengthOf(ImmutableEntrySet entrySet) {
    return entrySet.length;
  }

  public static Object[] entriesOf(ImmutableEntrySet entrySet) {
    return entrySet.entries;
  }

  @Override
  public final int size() {
    return length;
  }
}
