/*
 * Singleton encoder for InferenceEvent4 values, created in the static initializer together with
 * field descriptors for inferenceCommonLogEvent, options and imageInfo.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder3 implements ProtoEncoder {
   public static final InferenceEventEncoder3 INSTANCE;

    /**
     * Casts the value to InferenceEvent4 and the context to the encoder context type; a value of
     * another type throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        InferenceEvent4 event = (InferenceEvent4) value;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) encoderContext;
        throw null;
    }

    static {
        InferenceEventEncoder3 instance = new InferenceEventEncoder3();
        INSTANCE = instance;
        // Each descriptor is built from its field name plus an int options property whose tag is
        // 1, 2 or 3 in declaration order, so the three tags stay distinct.
        FieldDescriptor.FieldBuilder eventField = FieldDescriptor.of("inferenceCommonLogEvent");
        IntOptionsBuilder eventOptions = new IntOptionsBuilder();
        eventOptions.setTag(1);
        eventField.withProperty(eventOptions.build()).build();
        FieldDescriptor.FieldBuilder optionsField = FieldDescriptor.of("options");
        IntOptionsBuilder optionsOptions = new IntOptionsBuilder();
        optionsOptions.setTag(2);
        optionsField.withProperty(optionsOptions.build()).build();
        FieldDescriptor.FieldBuilder imageInfoField = FieldDescriptor.of("imageInfo");
        IntOptionsBuilder imageInfoOptions = new IntOptionsBuilder();
        imageInfoOptions.setTag(3);
        imageInfoField.withProperty(imageInfoOptions.build()).build();
    }
}
