/*
 * Wraps a plain string in a TextValue whose second argument is null.
 */
package unnamed;

public final class TextFactory
{
    public static TextValue fromString(String value)
    {
        return new TextValue(value, null);
    }
}
