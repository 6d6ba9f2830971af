/*
 * Iterates a multimap's backing map and returns each key with its values passed through
 * wrapValues, with a remove that keeps the multimap's size in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator2 implements Iterator {
	public final Iterator entryIterator;
	public Collection currentValues;
  public final MultimapMapView owner;
  public MultimapEntryIterator2(MultimapMapView view) {
      owner = view;
      entryIterator = owner.backingMap.entrySet().iterator();
  }
  @Override
  public final boolean hasNext() {
    return entryIterator.hasNext();
  }
  @Override
  public final Object next() {
    Map.Entry localEntry = (Map.Entry)entryIterator.next();
    // The raw collection is kept so that remove can clear it and subtract its size.
    currentValues = (Collection)localEntry.getValue();
    MultimapMapView owner = this.owner;
    Object key = localEntry.getKey();
    Collection localCollection = owner.multimap.wrapValues(key, (Collection)localEntry.getValue());
    return new MapEntry(key, localCollection);
  }
  @Override
  public final void remove() {
    StateChecks.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
    entryIterator.remove();
    // The size is read before clear, so removing a key with 3 values lowers the total by 3.
    ModCountUtil.decreaseSize(this.owner.multimap, this.currentValues.size());
    this.currentValues.clear();
    this.currentValues = null;
  }
}
