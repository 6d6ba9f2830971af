package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.SJowARcXwM;

public final class KeyTemplateProto extends GeneratedMessageLite<KeyTemplateProto, KeyTemplateProto.Builder> implements ProtoOrBuilder {
    private static final KeyTemplateProto DEFAULT_INSTANCE;
    private static volatile Parser<KeyTemplateProto> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyTemplateProto, KeyTemplateProto.Builder> implements ProtoOrBuilder {
        public Builder() {
            super(KeyTemplateProto.getDefaultInstance());
        }
    }

    static {
        KeyTemplateProto keyTemplateProto = new KeyTemplateProto();
        DEFAULT_INSTANCE = keyTemplateProto;
        GeneratedMessageLite.registerDefaultInstance(KeyTemplateProto.class, keyTemplateProto);
    }

    public static KeyTemplateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTemplateProto parseFrom(SJowARcXwM s, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.v(DEFAULT_INSTANCE, s, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object keyTemplateProto;
        Parser<KeyTemplateProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                keyTemplateProto = new KeyTemplateProto();
                break;
            case NEW_BUILDER:
                keyTemplateProto = new KeyTemplateProto.Builder();
                break;
            case BUILD_MESSAGE_INFO:
                keyTemplateProto = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                break;
            case GET_DEFAULT_INSTANCE:
                keyTemplateProto = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                Parser<KeyTemplateProto> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (KeyTemplateProto.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                parser = parserForType;
                keyTemplateProto = parser;
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                keyTemplateProto = (byte) 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                keyTemplateProto = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return keyTemplateProto;
    }
}
