/*
 * Encoder for ConfidenceValue objects, exposed as one shared INSTANCE. Its static block builds a
 * field descriptor named "confidence" that carries protobuf tag 1.
 */
package unnamed;

import java.io.IOException;

public final class WalletEventEncoder implements ProtoEncoder {
    public static final WalletEventEncoder INSTANCE = new WalletEventEncoder();

    static {
        we1.Wja3o2vx62 builder = we1.HISPj7KHQ7("confidence");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        // Tag 1 is the protobuf field number under which the confidence field is described.
        tagBuilder.setTag(1);
        builder.Wja3o2vx62(tagBuilder.build()).HISPj7KHQ7();
    }

    @Override
    public final void encode(Object obj, Object objects) throws IOException {
        ConfidenceValue value = (ConfidenceValue) obj;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) objects;
        throw null;
    }

}
