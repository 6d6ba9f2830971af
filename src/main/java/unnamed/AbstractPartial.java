package unnamed;

public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {
    public abstract PartialField getField(int i, Context2 context);

    /**
     * Partials compare field by field from index 0, so earlier fields dominate.
     */
    @Override
    public int compareTo(ReadablePartial other) {
        if (this == other) {
            return 0;
        }
        // Differing sizes or field types are not comparable and throw instead of ordering.
        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        for (int i = 0; i < size(); i++) {
            if (getFieldType(i) != other.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        // Example: values 2,5 against 2,7 returns -1 at the second field.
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
    public PartialFieldType getFieldType(int i) {
        return getField(i, getContext()).getType();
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
            // Field types must match too, so equal values alone are not enough.
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        // Context is part of equality, matching its use in hashCode.
        return EqualityUtils.areEqual(getContext(), other.getContext());
    }

    @Override
    public PartialField getFieldAt(int i) {
        return getField(i, getContext());
    }

    public int hashCode() {
        int hash = 157;
        for (int i = 0; i < size(); i++) {
            // Each field mixes value then type with factor 23, so field order affects the hash.
            hash = (((hash * 23) + getValue(i)) * 23) + getFieldType(i).hashCode();
        }
        return hash + getContext().hashCode();
    }
}
