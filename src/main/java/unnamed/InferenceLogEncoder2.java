/*
 * A singleton encoder for InferenceLogEvent objects with the firebase encoders context type. Its
 * static block builds descriptors for three fields, inferenceCommonLogEvent, options and
 * imageInfo, tagged 1 to 3, but keeps none of them. encode casts both arguments and then throws.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogEncoder2 implements ProtoEncoder {
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

    // Builds the field descriptors; the results are not kept.
    static {
        // Each field uses the same steps: a named builder, an int options property that carries
        // the tag, then build().
        FieldDescriptor.Builder inferenceCommonLogEventBuilder =
                FieldDescriptor.builder("inferenceCommonLogEvent");
        IntOptionsBuilder inferenceCommonLogEventTag = new IntOptionsBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        IntOptionsBuilder optionsTag = new IntOptionsBuilder();
        optionsTag.setTag(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        IntOptionsBuilder imageInfoTag = new IntOptionsBuilder();
        imageInfoTag.setTag(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // If either argument has the wrong type, the cast throws a ClassCastException before the
        // throw below is reached.
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) obj;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
