/*
 * Tink-shaded protobuf-lite message that answers the runtime's requests through dynamicMethod and
 * can be parsed from an SJowARcXwM source. The static block builds the single default instance and
 * registers it with GeneratedMessageLite; parseFrom, the builder and GET_DEFAULT_INSTANCE all
 * depend on it. The parser is created lazily on the first GET_PARSER request and cached in a
 * volatile static field.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.SJowARcXwM;

public final class TinkProtoMessage extends
        GeneratedMessageLite<
                TinkProtoMessage, TinkProtoMessage.Builder>
        implements
        ProtoOrBuilder {

    public static TinkProtoMessage parseFrom(
            SJowARcXwM data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses into a message based on DEFAULT_INSTANCE using the given extension registry;
        // malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TinkProtoMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TinkProtoMessage> parser = PARSER;
                // Double-checked locking: once the parser exists, the unlocked read is enough. The
                // second read inside the class lock stops two threads from each installing a
                // parser, and the volatile field publishes the finished object.
                if (parser == null) {
                    synchronized (TinkProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<TinkProtoMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized (byte 1) without checking anything; the
                // matching SET request returns null and stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled above ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }




    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TinkProtoMessage, Builder> implements
            ProtoOrBuilder {
        public Builder() {
            // Builders start from the registered default instance; calling getDefaultInstance
            // loads the outer class, so the static block has run first.
            super(TinkProtoMessage.getDefaultInstance());
        }

    }

    private static final TinkProtoMessage DEFAULT_INSTANCE;

    static {
        // Assigned before registration, so the registered instance is never null.
        DEFAULT_INSTANCE = new TinkProtoMessage();
        GeneratedMessageLite.registerDefaultInstance(
                TinkProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static TinkProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TinkProtoMessage> PARSER;

}
