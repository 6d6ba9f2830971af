/*
 * Singleton encoder for ConfidenceLanguage values, shared through INSTANCE. Its static block uses
 * FieldDescriptor builders to describe a confidence field with protobuf tag 1 and a languageCode
 * field with tag 2, each tag set on its own ProtoFieldTag before building.
 */
package unnamed;

import java.io.IOException;

public final class ConfidenceLanguageEncoder implements ProtoEncoder {
    public static final ConfidenceLanguageEncoder INSTANCE = new ConfidenceLanguageEncoder();

    static {
        FieldDescriptor.FieldBuilder confidenceBuilder = FieldDescriptor.builder("confidence");
        ProtoFieldTag protoFieldTag = new ProtoFieldTag();
        protoFieldTag.tag(1);
        confidenceBuilder.withProperty(protoFieldTag.build()).build();
        FieldDescriptor.FieldBuilder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        ProtoFieldTag protoFieldTag2 = new ProtoFieldTag();
        protoFieldTag2.tag(2);
        languageCodeBuilder.withProperty(protoFieldTag2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks: the first to ConfidenceLanguage and the second
        // to the encoders context type eyd3OXAZgV, so any other type fails here with
        // ClassCastException.
        ConfidenceLanguage confidenceLanguage = (ConfidenceLanguage) obj;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        throw null;
    }
}
