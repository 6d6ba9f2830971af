/*
 * Encoder singleton tied to CrashReport objects and Firebase encoder contexts. A static block
 * describes two fields by name and tag, "options" with tag 1 and "errorCode" with tag 2, each
 * through its own IntOptionsBuilder. encode casts its arguments to CrashReport and
 * ObjectEncoderContext, so arguments of other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ReportEncoder implements ProtoEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CrashReport crashReport = (CrashReport) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        EncodedField.FieldBuilder builder = EncodedField.of("options");
        IntOptionsBuilder intOptionsBuilder = new IntOptionsBuilder();
        intOptionsBuilder.tag(1);
        builder.withOptions(intOptionsBuilder.build()).build();
        EncodedField.FieldBuilder builder2 = EncodedField.of("errorCode");
        IntOptionsBuilder intOptionsBuilder2 = new IntOptionsBuilder();
        intOptionsBuilder2.tag(2);
        builder2.withOptions(intOptionsBuilder2.build()).build();
    }

    public static final ReportEncoder INSTANCE = new ReportEncoder();
}
