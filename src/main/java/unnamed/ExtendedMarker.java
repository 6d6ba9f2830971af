/*
 * Marker interface that adds no members to ProtoList2.
 */
package unnamed;

public interface ExtendedMarker extends ProtoList2 {
}
