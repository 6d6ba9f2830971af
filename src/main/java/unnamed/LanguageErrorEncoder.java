/*
 * Singleton ProtoEncoder for LogRecord values; its static block builds descriptors for language
 * and errorCode with tag values 1 and 2 through ProtoFieldTag.
 */
package unnamed;

import java.io.IOException;

public final class LanguageErrorEncoder implements ProtoEncoder {
    public static final LanguageErrorEncoder INSTANCE = new LanguageErrorEncoder();

    static  {
        FieldDescriptor.Builder language = FieldDescriptor.of("language");
        ProtoFieldTag languageTag = new ProtoFieldTag();
        languageTag.setValue(1);
        language.withOptions(languageTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.of("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        errorCodeTag.setValue(2);
        errorCode.withOptions(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // encode expects a LogRecord and the context type; any other argument fails these casts
        // with ClassCastException.
        LogRecord logRecord = (LogRecord)value;
        com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV)encoderContext;
        throw null;
    }
}
