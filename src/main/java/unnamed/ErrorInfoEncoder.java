/*
 * ProtoEncoder for ErrorInfo values, shared through the single instance field. The static block
 * describes two proto fields: errorSpace with tag 1 and errorCode with tag 2.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ProtoEncoder {
    public static final ErrorInfoEncoder instance = new ErrorInfoEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
        ProtoFieldTag errorSpaceTag = new ProtoFieldTag();
        errorSpaceTag.tag(1);
        errorSpaceBuilder.withProperty(errorSpaceTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts throw ClassCastException when the value is not an ErrorInfo or the context is
        // not an ObjectEncoderContext.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
