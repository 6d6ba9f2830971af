/*
 * Singleton protobuf encoder for ErrorEvent values. Its static initializer builds field
 * descriptors named detectorOptions with protobuf tag 1 and errorCode with tag 2.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.eyd3OXAZgV;

public final class ErrorEventEncoder implements ProtoEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("detectorOptions");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(1);
        fieldBuilder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both arguments are cast before anything else, so an argument of the wrong type fails
        // here with ClassCastException.
        ErrorEvent event = (ErrorEvent)object;
        eyd3OXAZgV context = (eyd3OXAZgV)object2;
        throw null;
    }
}
