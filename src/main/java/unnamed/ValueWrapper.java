package unnamed;

/**
 * A {@code ValueWrapper} wraps a value object.
 */
public abstract class ValueWrapper
{

    /**
     * Returns the wrapped value.
     */
    public abstract Object getValue();

    /**
     * Returns the text representation of the wrapped value.
     */
    @Override
    public final String toString()
    {
        // Throws if the wrapped value is null.
        return getValue().toString();
    }
}
