/*
 * Encoder for ApiEvent values, reached through the single shared INSTANCE; its static block
 * describes one field, api, with protobuf tag 1.
 */
package unnamed;

import java.io.IOException;

public final class ApiEncoder implements ProtoEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    // The field descriptor is built here but not retained.
    static {
        FieldDescriptor.Builder apiField = FieldDescriptor.of("api");
        ProtoFieldTag apiTag = new ProtoFieldTag();
        apiTag.setTag(1);
        apiField.tag(apiTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run first, so passing anything other than an ApiEvent and a Firebase
        // ObjectEncoderContext throws ClassCastException.
        ApiEvent apiEvent = (ApiEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }
}
