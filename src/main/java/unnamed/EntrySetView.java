/*
 * Entry-set view over an AsMapView. Iteration uses MultimapEntryIterator, membership is checked
 * against the map's backingMap entry set, and removal goes through CollectionUtils.removeKey on
 * the map's owner, by the entry's key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends MapEntrySet {
   public final AsMapView map;

   public EntrySetView(AsMapView map) {
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      return new MultimapEntryIterator(this.map);
   }

   @Override
   public final Map getMap() {
      return this.map;
   }

   @Override
   public final boolean contains(Object o) {
      Collection collection = this.map.backingMap.entrySet();
      Objects.requireNonNull(collection);

      boolean result;
      try {
         result = collection.contains(o);
      } catch (ClassCastException | NullPointerException e) {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean remove(Object o) {
      // An entry that is absent returns false without touching the map.
      if (this.contains(o)) {
         Map.Entry entry = (Map.Entry)o;
         entry.getClass();
         CollectionUtils.removeKey(this.map.owner, entry.getKey());
         return true;
      } else {
         return false;
      }
   }
}
