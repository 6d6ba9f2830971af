package unnamed;

import java.util.logging.Logger;

/**
 * Util methods for Strings, can handle null values
 */
public final class NullSafeStrings
{

    /**
     * Class load runs these constructors once; their results are discarded.
     */
    static
    {
        Logger.getLogger(NullSafeStrings.class.getName());
        new StringsSupport(null);
    }

    /**
     * Returns the given string, or an empty string if it is {@code null}.
     */
    public static String nullToEmpty(String string)
    {
        return (string == null) ? "" : string;
    }
}
