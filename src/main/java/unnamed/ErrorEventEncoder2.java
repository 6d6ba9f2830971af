/*
 * Encoder for ErrorEvent values, reached through the single shared INSTANCE; its static block
 * describes three fields, source, errorCode and errorMessage, with protobuf tags 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEventEncoder2 implements ProtoEncoder {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    // Field descriptors are built here but not retained.
    static {
        // Each field takes the same steps: name the descriptor, set the number on a ProtoFieldTag,
        // then attach the built tag and build the descriptor.
        FieldDescriptor.Builder sourceField = FieldDescriptor.of("source");
        ProtoFieldTag sourceTag = new ProtoFieldTag();
        sourceTag.setTag(1);
        sourceField.tag(sourceTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.of("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        errorCodeTag.setTag(2);
        errorCodeField.tag(errorCodeTag.build()).build();
        FieldDescriptor.Builder errorMessageField = FieldDescriptor.of("errorMessage");
        ProtoFieldTag errorMessageTag = new ProtoFieldTag();
        errorMessageTag.setTag(3);
        errorMessageField.tag(errorMessageTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if other types are passed.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }
}
