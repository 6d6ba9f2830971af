/*
 * Handles repeated protobuf fields held as a ProtobufList at a field offset. makeImmutable freezes
 * the list obtained for a message and offset, and mergeFrom combines the lists of two messages at
 * the same offset.
 */
package unnamed;

public final class ListFieldSchema extends FieldSchema {
    @Override // unnamed.FieldSchema
    public final void makeImmutable(Object message, long offset) {
        ((ProtobufList) com.google.android.gms.internal.measurement.k2.b(message, offset)).makeImmutable();
    }

    @Override // unnamed.FieldSchema
    public final void mergeFrom(Object message, Object other, long offset) {
        ProtobufList protobufList = (ProtobufList) com.google.android.gms.internal.measurement.k2.b(message, offset);
        ProtobufList otherList = (ProtobufList) com.google.android.gms.internal.measurement.k2.b(other, offset);
        int size = protobufList.size();
        int otherSize = otherList.size();
        // Elements are appended only when both lists have some, after copying a frozen target list
        // with room for both. If the message's list is empty, the other list object itself is
        // passed back for the message, so both share it; if the other list is empty, the message
        // keeps its list.
        if (size > 0 && otherSize > 0) {
            if (!protobufList.isMutable()) {
                protobufList = protobufList.mutableCopyWithCapacity(otherSize + size);
            }
            protobufList.addAll(otherList);
        }
        if (size > 0) {
            otherList = protobufList;
        }
        com.google.android.gms.internal.measurement.k2.o(message, offset, otherList);
    }

    public ListFieldSchema(SchemaFactory schemaFactory) {
        super(null);
    }
}
