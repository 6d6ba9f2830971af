/*
 * Holds one static HashMap shared by the whole process, which clearAll empties. close does
 * nothing, so closing an instance leaves the map as it is.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class InstanceRegistry implements Closeable {
    public static final Map registry = new HashMap<>();

    public static void clearAll() {
        registry.clear();
    }

    @Override
    public void close() {
    }
}
