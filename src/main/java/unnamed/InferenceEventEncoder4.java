/*
 * Singleton encoder for InferenceEventInternal values. Its static block builds a field descriptor
 * for each of three fields, each carrying a ProtoFieldTag property, and encode casts its two
 * arguments to the event and the encoder context.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder4 implements ProtoEncoder {

    public static final InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();

    static {
        // Each name is paired with a ProtoFieldTag whose number gives the field tag:
        // inferenceCommonLogEvent 1, options 2, imageInfo 3.
        FieldDescriptor.FieldBuilder inferenceField = FieldDescriptor.builder ("inferenceCommonLogEvent");
        ProtoFieldTag inferenceTag = new ProtoFieldTag();
        inferenceTag.tag(1);
        inferenceField.withProperty((inferenceTag.build ())).build();
        FieldDescriptor.FieldBuilder optionsField = FieldDescriptor.builder ("options");
        ProtoFieldTag optionsTag = new ProtoFieldTag();
        optionsTag.tag(2);
        optionsField.withProperty((optionsTag.build ())).build();
        FieldDescriptor.FieldBuilder imageInfoField = FieldDescriptor.builder ("imageInfo");
        ProtoFieldTag imageInfoTag = new ProtoFieldTag();
        imageInfoTag.tag(3);
        imageInfoField.withProperty((imageInfoTag.build ())).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong type for either argument fails here with ClassCastException.
        InferenceEventInternal inferenceEventInternal = (InferenceEventInternal) obj;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        throw null;
    }
}
