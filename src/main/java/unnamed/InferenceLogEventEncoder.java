/*
 * Encoder for InferenceEvent3 objects, shared through one INSTANCE, whose static block describes
 * three proto fields by name and tag.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogEventEncoder implements ProtoEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Tags follow declaration order: inferenceCommonLogEvent is 1, options 2 and imageInfo 3,
        // and each descriptor is built from a ProtoFieldTag set to its number.
        EncoderField.Builder inferenceField = EncoderField.builder("inferenceCommonLogEvent");
        ProtoFieldTag builder = new ProtoFieldTag();
        builder.setTag(1);
        inferenceField.withProperty(builder.build()).build();
        EncoderField.Builder optionsField = EncoderField.builder("options");
        ProtoFieldTag builder2 = new ProtoFieldTag();
        builder2.setTag(2);
        optionsField.withProperty(builder2.build()).build();
        EncoderField.Builder imageInfoField = EncoderField.builder("imageInfo");
        ProtoFieldTag builder3 = new ProtoFieldTag();
        builder3.setTag(3);
        imageInfoField.withProperty(builder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an InferenceEvent3 and the second the encoder context, or the
        // casts throw ClassCastException.
        InferenceEvent3 inferenceEvent3 = (InferenceEvent3) obj;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        throw null;
    }
}
