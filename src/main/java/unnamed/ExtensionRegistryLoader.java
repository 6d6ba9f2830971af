/*
 * Supplies a protobuf ExtensionRegistryLite, preferring one obtained by reflection from the full
 * ExtensionRegistry class when that class is on the classpath. The class is looked up once, in the
 * static initialiser. getEmptyRegistry then calls that class's static no-argument method by name,
 * and falls back to the lite empty registry when the class is absent or the call fails.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class<?> REGISTRY_CLASS;
    
    public static com.google.protobuf.ExtensionRegistryLite getEmptyRegistry() {
        final com.google.protobuf.ExtensionRegistryLite registryFromMethod = getRegistryFromMethod("getEmptyRegistry");
        if (registryFromMethod != null) {
            return registryFromMethod;
        }
        return com.google.protobuf.ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
    }
    
    public static final com.google.protobuf.ExtensionRegistryLite getRegistryFromMethod(final String s) {
        final Class<?> registry_CLASS = ExtensionRegistryLoader.REGISTRY_CLASS;
        if (registry_CLASS == null) {
            return null;
        }
        try {
            // Any reflection failure gives null so that the caller falls back; this covers a
            // missing method, an access error, or a ClassCastException from an unexpected return
            // type.
            return (com.google.protobuf.ExtensionRegistryLite)registry_CLASS.getDeclaredMethod(s, (Class[])new Class[0]).invoke(null, new Object[0]);
        }
        catch (final Exception ex) {
            return null;
        }
    }
    
    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        }
        catch (final ClassNotFoundException ex) {
            return null;
        }
    }
    
    static {
        REGISTRY_CLASS = loadRegistryClass();
    }
}
