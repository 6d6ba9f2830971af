/*
 * A singleton encoder for StageEvent objects. Its static block builds descriptors for stageId (tag
 * 1) and device (tag 2) but keeps neither. encode casts both arguments and then throws.
 */
package unnamed;

import java.io.IOException;

public final class StageEventEncoder implements ProtoEncoder {

    public static final StageEventEncoder INSTANCE = new StageEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        ProtoFieldTag stageIdTag = new ProtoFieldTag();
        stageIdTag.setTag(1);
        stageIdBuilder.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        ProtoFieldTag deviceTag = new ProtoFieldTag();
        deviceTag.setTag(2);
        deviceBuilder.withProperty(deviceTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // If either argument has the wrong type, the cast throws a ClassCastException before the
        // throw below is reached.
        StageEvent stageEvent = (StageEvent) obj;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
