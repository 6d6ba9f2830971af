/*
 * List type that adds appending n1 values, indexed lookup, a plain List view and mutable copying.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
  void addEntry(com.google.android.gms.internal.measurement.n1 value);

   Object getItem(int i);

  List asList();

  ProtoList mutableCopy();
}
