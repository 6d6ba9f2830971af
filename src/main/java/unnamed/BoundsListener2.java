/*
 * Receives rectangle edges as floats, ordered left, right, top, bottom, not left, top.
 */
package unnamed;

public interface BoundsListener2 {
    void setBounds(float left, float right, float top, float bottom);
}
