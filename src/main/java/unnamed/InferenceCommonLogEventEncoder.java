/*
 * Registers three protobuf field descriptors for an inference log event, with tags 1 to 3, when
 * the class loads, and exposes a single shared encoder instance. The descriptors are assembled in
 * the static block before INSTANCE can be used, and encode itself writes nothing.
 */
package unnamed;

import java.io.IOException;

public final class InferenceCommonLogEventEncoder implements ProtoEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        // Each field gets its own IntOptionsBuilder, so every descriptor carries a distinct tag:
        // inferenceCommonLogEvent 1, options 2, imageInfo 3.
        FieldDescriptor.FieldBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntOptionsBuilder tag = new IntOptionsBuilder();
        tag.setTag(1);
        builder.withProperty(tag.buildProperty()).build();
        builder = FieldDescriptor.builder("options");
        tag = new IntOptionsBuilder();
        tag.setTag(2);
        builder.withProperty(tag.buildProperty()).build();
        builder = FieldDescriptor.builder("imageInfo");
        tag = new IntOptionsBuilder();
        tag.setTag(3);
        builder.withProperty(tag.buildProperty()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
