/*
 * Immutable value type for an encoding name, compared by that name alone.
 */
package unnamed;

import java.util.Objects;

/**
 * Wraps an encoding name; two encodings are equal when their names are.
 */
public final class Encoding
{
    public final String encoding;

    public Encoding(String encoding)
    {
        // A null name fails at once with a NullPointerException carrying "name is null", so later
        // methods can rely on a non-null name.
        Objects.requireNonNull(encoding, "name is null");
        this.encoding = encoding;
    }

    public static Encoding forName(String name)
    {
        // Builds a new instance on every call, without caching. Callers should compare results
        // with equals, not ==.
        return new Encoding(name);
    }

    public String getName()
    {
        return encoding;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o instanceof Encoding)) {
            return encoding.equals(((Encoding) o).encoding);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // XORing the name's hash with a fixed constant keeps hashCode consistent with equals,
        // because equal names give equal hashes.
        return encoding.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString()
    {
        return "Encoding{" + "name=\"" + encoding + "\"}";
    }
}
