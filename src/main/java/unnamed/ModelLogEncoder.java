/*
 * Sets up field descriptors for a model log event and exposes a single shared encoder. When the
 * class initializes, the static block builds three named descriptors and calls add on each. Each
 * descriptor carries a tag from ProtoTagBuilder: 1 for inferenceCommonLogEvent, 2 for options and
 * 3 for imageInfo. Changing a tag number changes the number attached to that field.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.eyd3OXAZgV;

public final class ModelLogEncoder implements ProtoEncoder {

    /**
     * Created during class initialization, before the descriptor block that follows it.
     */
    public static final ModelLogEncoder instance = new ModelLogEncoder();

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
        ModelEvent modelEvent = (ModelEvent) obj;
        eyd3OXAZgV objectEncoderContext = (eyd3OXAZgV) dataEncoder;
        throw null;
    }
}
