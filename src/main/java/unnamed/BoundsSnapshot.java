/*
 * Immutable value holding a visibility code, four edge coordinates, a width and a timestamp as one
 * snapshot.
 */
package unnamed;

public final class BoundsSnapshot {

    public final int visibility;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final long timestampMillis;
    public final int width;

    /**
     * Stores each argument as given; width is passed separately rather than computed as right
     * minus left, so nothing keeps the two consistent.
     */
    public BoundsSnapshot(
            int visibility,
            int left,
            int top,
            int right,
            int bottom,
            long timestampMillis,
            int width
    ) {
        this.visibility = visibility;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.timestampMillis = timestampMillis;
        this.width = width;
    }
}
