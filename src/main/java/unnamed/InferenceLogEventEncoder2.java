/*
 * Singleton ProtoEncoder for LogEvent2 values. Its static block builds descriptors for three
 * fields, inferenceCommonLogEvent, options and imageInfo, giving them tag values 1, 2 and 3
 * through IntOptionsBuilder. encode casts its two arguments to LogEvent2 and the encoder context
 * type.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogEventEncoder2 implements ProtoEncoder {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.of("inferenceCommonLogEvent");
        IntOptionsBuilder inferenceCommonLogEventTag = new IntOptionsBuilder();
        inferenceCommonLogEventTag.setValue(1);
        inferenceCommonLogEvent.withOptions(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.of("options");
        IntOptionsBuilder optionsTag = new IntOptionsBuilder();
        optionsTag.setValue(2);
        options.withOptions(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.of("imageInfo");
        IntOptionsBuilder imageInfoTag = new IntOptionsBuilder();
        imageInfoTag.setValue(3);
        imageInfo.withOptions(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Either cast throws ClassCastException if a caller passes an object of another type.
        LogEvent2 logEvent = (LogEvent2)value;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV)encoderContext;
        throw null;
    }

}
