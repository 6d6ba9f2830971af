package unnamed;

/**
 * Marker interface that adds nothing to ProtoList2.
 */
public interface CompositeListener extends ProtoList2 {
}
