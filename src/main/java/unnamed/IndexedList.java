/*
 * An indexed iterator whose elements are read by position from a backing ImmutableList.
 */
package unnamed;

public final class IndexedList extends AbstractIndexedListIterator {
  public final ImmutableList backingList;

  public IndexedList(ImmutableList backingList, int otherListSize) {
    // The backing list's size bounds the iterator, and the second argument goes to the superclass
    // as given.
    super(backingList.size(), otherListSize);
    this.backingList = backingList;
  }

  @Override
  public final Object get(int index) {
    return backingList.get(index);
  }
}
