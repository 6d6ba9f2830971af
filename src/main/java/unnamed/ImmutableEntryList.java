/*
 * Shows the flat key/value array of an EntryStorage as a read-only list of map entries, read on
 * each call.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList {
  public final EntryStorage source;

  public ImmutableEntryList(EntryStorage source) {
    this.source = source;
  }

  @Override
  public final Object get(int index) {
    // The index must be below the storage size; for example, entry 2 reads array slots 4 and 5.
    Preconditions.checkElementIndex(index, EntryStorage.getSize(source), "index");
    // keys and values alternate in the backing array
    Object key = EntryStorage.getEntries(source)[2 * index];
    // A null key or value throws NullPointerException here instead of yielding an entry.
    key.getClass();
    Object value = EntryStorage.getEntries(source)[2 * index + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final int size() {
    return EntryStorage.getSize(source);
  }
}
