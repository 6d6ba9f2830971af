/*
 * Protobuf-style encoder for LanguageErrorEvent values, shared through INSTANCE. Its static block
 * builds field descriptors for language with tag 1 and errorCode with tag 2. encode casts its two
 * arguments to the event type and to the Firebase ObjectEncoderContext, so an argument of any
 * other type ends in ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ProtoEncoder {
   public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

   static {
      FieldDescriptor.FieldBuilder languageField = FieldDescriptor.builder("language");
      ProtobufTagBuilder languageTag = new ProtobufTagBuilder();
      languageTag.tag(1);
      languageField.withProperty(languageTag.build()).build();
      FieldDescriptor.FieldBuilder errorCodeField = FieldDescriptor.builder("errorCode");
      ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
      errorCodeTag.tag(2);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      LanguageErrorEvent event = (LanguageErrorEvent)value;
      com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext)context;
      throw null;
   }
}
