/*
 * Gives a partial made of indexed field types and values its ordering, equality and hashing, so
 * subclasses supply only fields, values, size and chronology. Field types are resolved through
 * getField(i, chronology) with the partial's own chronology. compareTo needs the same field types
 * in the same order and then orders by value, index 0 first. equals also needs equal chronologies.
 */
package unnamed;
import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;
import org.joda.time.field.FieldUtils;

public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {
    /**
     * Resolves index i to a field under the given chronology; getField(int) and getFieldType both
     * call it with getChronology().
     */
    public abstract DateTimeField getField(int i, Chronology context);

    @Override
    public int compareTo(ReadablePartial other) {
        if (this == other) {
            return 0;
        }
        // A different size, or any field type that differs by reference, throws ClassCastException
        // instead of returning an order.
        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        for (int i = 0; i < size(); i++) {
            if (getFieldType(i) != other.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        // The first differing value decides: values (3,5) against (3,7) tie at index 0 and return
        // -1 at index 1. Chronology plays no part here.
        for (int i = 0; i < size(); i++) {
            if (getValue(i) > other.getValue(i)) {
                return 1;
            }
            if (getValue(i) < other.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public DateTimeFieldType getFieldType(int i) {
        return getField(i, getChronology()).getType();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) obj;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        return FieldUtils.equals(getChronology(), other.getChronology());
    }

    @Override
    public DateTimeField getField(int i) {
        return getField(i, getChronology());
    }

    public int hashCode() {
        int hash = 157;
        for (int i = 0; i < size(); i++) {
            hash = (((hash * 23) + getValue(i)) * 23) + getFieldType(i).hashCode();
        }
        return hash + getChronology().hashCode();
    }
}
