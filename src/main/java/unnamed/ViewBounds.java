/*
 * Keeps a rectangle inside a view of known size, storing it as absolute coordinates but taking it
 * in and preserving it as insets from the view's four edges. setBounds converts insets to
 * coordinates, and setViewSize re-applies the current insets after a resize so the rectangle keeps
 * its distance to every edge. containsPoint tests a point against the rectangle with edges
 * included.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public class ViewBounds {
    public RectF bounds;
    public float viewWidth;
    public float viewHeight;

    public ViewBounds() {
        new Matrix();
        this.bounds = new RectF();
        this.viewWidth = 0.0f;
        this.viewHeight = 0.0f;
    }

    /**
     * Edges count as inside; for the right and bottom edges the point is first cut to two
     * decimals.
     */
    public boolean containsPoint(float x, float y) {
        return isHorizontallyWithin(x) && isVerticallyWithin(y);
    }

    public float getBottom() {
        return this.bounds.bottom;
    }

    /**
     * Distance from the bounds' bottom to the view's bottom edge.
     */
    public float getBottomOffset() {
        return this.viewHeight - this.bounds.bottom;
    }

    public PointF getCenter() {
        return new PointF(this.bounds.centerX(), this.bounds.centerY());
    }

    public RectF getBounds() {
        return this.bounds;
    }

    /**
     * View height, not the height of bounds, unlike getWidth.
     */
    public float getHeight() {
        return this.viewHeight;
    }

    public float getLeft() {
        return this.bounds.left;
    }

    /**
     * Left and top insets equal the coordinates because the view's origin is 0.
     */
    public float getLeftInset() {
        return this.bounds.left;
    }

    public float getRight() {
        return this.bounds.right;
    }

    public float getRightInset() {
        return this.viewWidth - this.bounds.right;
    }

    public float getTop() {
        return this.bounds.top;
    }

    public float getTopInset() {
        return this.bounds.top;
    }

    public float getViewWidth() {
        return this.viewWidth;
    }

    public float getWidth() {
        return this.bounds.width();
    }

    /**
     * y is truncated toward zero at two decimals before comparing: bottom 50 with y 50.009
     * compares against 50.0 and fits, while the left and top checks use the raw value.
     */
    public boolean fitsBottom(float y) {
        return this.bounds.bottom >= ((float)((int)(y * 100.0f)) / 100.0f);
    }

    public boolean fitsLeft(float x) {
        return this.bounds.left <= x;
    }

    public boolean fitsRight(float x) {
        return this.bounds.right >= ((float)((int)(x * 100.0f)) / 100.0f);
    }

    public boolean fitsTop(float y) {
        return this.bounds.top <= y;
    }

    public boolean isHorizontallyWithin(float x) {
        return fitsLeft(x) && fitsRight(x);
    }

    public boolean isVerticallyWithin(float y) {
        return fitsTop(y) && fitsBottom(y);
    }

    /**
     * right and bottom are distances from the view's right and bottom edges and are converted
     * using the current view size, e.g. viewWidth 100 with right 10 gives bounds.right 90, so the
     * size must be set first.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        this.bounds.set(left, top, this.viewWidth - right, this.viewHeight - bottom);
    }

    /**
     * Insets are read before the size changes so they survive it: view 100x200 with bounds
     * (10,20,90,180) resized to 300x400 gives (10,20,290,380).
     */
    public void setViewSize(float width, float height) {
        float left = getLeftInset();
        float top = getTopInset();
        float right = getRightInset();
        float bottom = getBottomOffset();
        this.viewHeight = height;
        this.viewWidth = width;
        setBounds(left, top, right, bottom);
    }
}
