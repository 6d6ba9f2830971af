/*
 * Immutable pair of float width and height with value equality and a text form such as 2.0x3.5.
 */
package unnamed;

public final class FloatSize
{
    public final float width;
    public final float height;

    public FloatSize(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }

        if (obj instanceof FloatSize)
        {
            FloatSize other = (FloatSize)obj;
            // Uses float ==, so a size containing NaN equals another size only through the
            // identity check above.
            return width == other.width && height == other.height;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // XOR of the raw bits gives swapped sizes the same hash, so 2x3 and 3x2 collide.
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString()
    {
        return width + "x" + height;
    }
}
