package unnamed;

/**
 * Source exposing protobuf-typed data.
 */
public interface OptionsSource {
    /**
     * Reports whether the source is ready; the meaning of the two protobuf-typed getters is not
     * defined here.
     */
    boolean isInitialized();

    com.google.protobuf.y getSchema();

    com.google.protobuf.e0 getExtensionRegistry();
}
