/*
 * ProtoEncoder for InferenceEvent values, reached through the shared INSTANCE. The static block
 * builds descriptors for three fields with proto tags 1 to 3 and keeps none of them. encode casts
 * both arguments and then throws.
 */
package unnamed;

import java.io.IOException;

final public class InferenceEventEncoder implements ProtoEncoder {

    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // Field descriptors are built but not kept.
    static {
        // Tags 1, 2 and 3 number the inferenceCommonLogEvent, imageInfo and detectorOptions fields
        // in that order.
        EncoderField.Builder commonLogEventField = EncoderField.builder("inferenceCommonLogEvent");
        ProtoTagBuilder commonLogEventTag = new ProtoTagBuilder();
        commonLogEventTag.tag(1);
        commonLogEventField.withProperty(commonLogEventTag.build()).build();
        EncoderField.Builder imageInfoField = EncoderField.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        EncoderField.Builder detectorOptionsField = EncoderField.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object event, Object context) throws IOException {
        // Either cast throws ClassCastException if an argument has the wrong type.
        InferenceEvent inferenceEvent = (InferenceEvent) event;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) context;
        // Always fails after the type checks.
        throw null;
    }
}
