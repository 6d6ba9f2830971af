package unnamed;

/**
 * Supplies a protobuf message and whether one can be given.
 */
public interface ProtoSource {
    com.google.protobuf.y getMessage();

    boolean isAvailable();
}
