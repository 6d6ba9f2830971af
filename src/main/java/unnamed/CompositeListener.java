package unnamed;

/**
 * Marker interface that adds nothing to ProtobufList.
 */
public interface CompositeListener extends com.google.protobuf.Internal.ProtobufList {
}
