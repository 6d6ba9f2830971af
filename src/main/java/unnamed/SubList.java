package unnamed;

/**
 * An implementation of {@link AccuracyMode#subList} that uses a reference to the original list
 * with a start offset and length, acting as a view into the underlying collection.
 * <p>
 * Nested sublists delegate to the parent list with adjusted offsets.
 * </p>
 */
public final class SubList extends AccuracyMode {
    // The original backing list
    public final AccuracyMode parent;

    // The starting offset relative to the parent's beginning
    public final transient int offset;

    // The length of this sublist
    public final transient int length;

    /**
     * The offset and length are not checked here; the caller must keep them inside the parent's
     * bounds.
     */
    public SubList(AccuracyMode parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    /**
     * Retrieves the element at the specified index in this sublist,
     * translating to the underlying parent list's coordinates.
     *
     * @param index the index of the element to return
     * @return the element at the specified position
     */
    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's, so the view cannot
        // read past its own end.
        Preconditions.checkElementIndex(index, length, "index");
        return parent.get(index + offset);
    }

    /**
     * Returns a sublist of this sublist by calling the parent's subList method
     * with adjusted offsets.
     */
    @Override
    public final AccuracyMode subList(int startIndex, int endIndex) {
        // The range is checked locally, then shifted by the offset, so nested views point straight
        // into the parent. For example, offset 2 and subList(1, 3) asks the parent for 3 to 5.
        Preconditions.checkRange(startIndex, endIndex, length);
        AccuracyMode list = parent;
        int offset = this.offset;
        return list.subList(startIndex + offset, endIndex + offset);
    }

    @Override
    public final Object[] internalArray() {
        // Shares the parent's array, so changes in the parent are seen through this view.
        return parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // Offsets add up through nesting: a parent starting at 4 plus offset 2 gives a start of 6.
        return parent.internalArrayStart() + offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is start plus length, for example 6 + 3 = 9.
        return parent.internalArrayStart() + offset + length;
    }
}
