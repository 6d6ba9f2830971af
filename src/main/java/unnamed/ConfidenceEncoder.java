/*
 * Provides one shared ProtoEncoder instance for IdentifiedLanguage values. The static initializer
 * builds a field description named confidence with tag 1, then one named languageCode with tag 2,
 * each from a fresh IntOptionsBuilder.
 */
package unnamed;

import java.io.IOException;

public final class ConfidenceEncoder implements ProtoEncoder {

    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        FieldSpec.Builder fieldBuilder = FieldSpec.builder("confidence");
        IntOptionsBuilder options = new IntOptionsBuilder();
        options.setTag(1);
        fieldBuilder.withProperty(options.build()).build();
        fieldBuilder = FieldSpec.builder("languageCode");
        options = new IntOptionsBuilder();
        options.setTag(2);
        fieldBuilder.withProperty(options.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        IdentifiedLanguage language = (IdentifiedLanguage) value;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) context;
        throw null;
    }
}
