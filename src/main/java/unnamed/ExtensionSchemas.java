/*
 * Exposes two extension schemas: a lite one created eagerly, and a full one built by reflection
 * through the no-argument constructor of a class loaded by name.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final ExtensionSchema liteSchema = new LiteSchema();
    public static final ExtensionSchema fullSchema;

    static {
        // The full runtime is optional; the schema stays null when it cannot be loaded.
        ExtensionSchema schema = null;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = schema;
    }

    public static ExtensionSchema getFull() {
        ExtensionSchema schema = fullSchema;
        // Callers needing the full schema fail here with IllegalStateException rather than
        // receiving null.
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    public static ExtensionSchema getLite() {
        return liteSchema;
    }
}
