/*
 * Looks up two classes by name once, when the class initializes, and reports availability only
 * when the first was found and the second was not.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class PlatformDetector {
    public static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    public static final boolean robolectricPresent = loadClass("org.robolectric.Robolectric") != null;

    public static <T> Class<T> loadClass(String name) {
        try {
            // Any Throwable during lookup, a missing class included, yields null instead of an
            // exception.
            return (Class<T>) Class.forName(name);
        } catch (Throwable ignored) {
            // class not available
        }
        return null;
    }

    public static Class<?> getMemoryClass() {
        return memoryClass;
    }

    public static boolean isMemoryAvailable() {
        return memoryClass != null && !robolectricPresent;
    }
}
