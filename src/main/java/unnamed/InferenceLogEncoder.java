/*
 * Describes the fields of an inference log event and supplies one shared encoder object. The
 * static block runs once, when the class is first initialized. It builds three field descriptors,
 * each paired with a tag built by ProtoTagBuilder, and calls add on each. The tags are 1 for the
 * common log event, 2 for the options and 3 for the image info.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.eyd3OXAZgV;

/** Encoder for inference log events. */
public final class InferenceLogEncoder implements ProtoEncoder {

    /**
     * Static initializers run in textual order, so this instance exists before the descriptor
     * block below runs.
     */
    public static final InferenceLogEncoder instance = new InferenceLogEncoder();

    static {
        FieldDescriptor.Builder commonLogEventField = FieldDescriptor.of("inferenceCommonLogEvent");
        ProtoTagBuilder commonLogEventTag = new ProtoTagBuilder();
        commonLogEventTag.setTag(1);
        commonLogEventField.withProperty(commonLogEventTag.build()).add();
        FieldDescriptor.Builder optionsField = FieldDescriptor.of("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.setTag(2);
        optionsField.withProperty(optionsTag.build()).add();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.of("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.setTag(3);
        imageInfoField.withProperty(imageInfoTag.build()).add();
    }

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        eyd3OXAZgV objectEncoderContext = (eyd3OXAZgV) dataEncoder;
        throw null;
    }
}
