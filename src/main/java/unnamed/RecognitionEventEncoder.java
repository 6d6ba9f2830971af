package unnamed;

import java.io.IOException;

/**
 * Registers protobuf field descriptors for a recognition event (language tag 1, durationMs tag 2,
 * errorCode tag 3) when the class loads, and exposes one shared encoder. The descriptors are built
 * in the static block before INSTANCE is reachable; encode writes no output.
 */
public final class RecognitionEventEncoder implements ProtoEncoder {
    public static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();

    static {
        FieldDescriptor.FieldBuilder builder = FieldDescriptor.builder("language");
        // A fresh ProtoFieldTag for each field keeps the three tag numbers separate.
        ProtoFieldTag tag = new ProtoFieldTag();
        tag.setTag(1);
        builder.withProperty(tag.buildProperty()).build();
        builder = FieldDescriptor.builder("durationMs");
        tag = new ProtoFieldTag();
        tag.setTag(2);
        builder.withProperty(tag.buildProperty()).build();
        builder = FieldDescriptor.builder("errorCode");
        tag = new ProtoFieldTag();
        tag.setTag(3);
        builder.withProperty(tag.buildProperty()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
