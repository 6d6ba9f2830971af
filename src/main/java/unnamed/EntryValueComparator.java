/*
 * Stateless comparator that orders Map.Entry objects by their Integer values, ascending; the
 * shared INSTANCE can be reused.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry entry1 = (Map.Entry) o1;
        Map.Entry entry2 = (Map.Entry) o2;
        return ((Integer) entry1.getValue()).compareTo((Integer) entry2.getValue());
    }

}
