/*
 * Wraps the first size slots of a backing array as an immutable list that always starts at offset
 * 0. The array is stored as given and internalArray hands it out directly. EMPTY wraps a
 * zero-length array.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableObjectList(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int size;

    /**
     * Slots at or beyond count are never read, and copyInto throws if count is larger than the
     * array length.
     */
    public ImmutableObjectList(Object[] array, int count) {
        this.elements = array;
        this.size = count;
    }

    @Override
    public final int copyInto(Object[] array, int offset) {
        // Writes into the target starting at the given offset.
        System.arraycopy(this.elements, 0, array, offset, this.size);
        // Returns the position just past the last slot written, so offset 3 with size 4 gives 7,
        // which lets callers chain copies.
        return offset + this.size;
    }

    @Override
    public final Object get(int index) {
        // Rejects any index outside 0 to size-1 before the array is read.
        IndexPreconditions.checkElementIndex(index, this.size, "index");
        Object value = this.elements[index];
        // throws on a null element
        value.getClass();
        return value;
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
