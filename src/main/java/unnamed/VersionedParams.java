/*
 * Protobuf-lite message, on the shaded runtime bundled with Tink, holding an int version (field 1)
 * and a Params message (field 2). Its default instance is registered in the static initialiser.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * default instance and a lazily created parser. Values are set through the nested Builder, which
 * copies on write and then calls the static setters on its instance. parseFrom reads a message
 * from SJowARcXwM input using a given extension registry.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.SJowARcXwM;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements VersionedParamsOrBuilder
{
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<VersionedParams> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Stays null until it is set; getParams then returns Params.getDefaultInstance() instead, so
     * this getter never returns null.
     */
    private Params params_;
    private int version_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE = new VersionedParams());
    }
    
    public static VersionedParams getDefaultInstance() {
        return VersionedParams.DEFAULT_INSTANCE;
    }
    
    /**
     * These static setters let the Builder write its instance's private fields; each just forwards
     * to the matching internal setter.
     */
    public static void setVersion(final VersionedParams versionedParams, final int version) {
        versionedParams.setVersionInternal(version);
    }
    
    public static void setParams(final VersionedParams versionedParams, final Params params) {
        versionedParams.setParamsInternal(params);
    }
    
    public static Builder newBuilder() {
        return VersionedParams.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static VersionedParams parseFrom(final SJowARcXwM data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionedParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public Params getParams() {
        final Params params = this.params_;
        if (params == null) {
            return Params.getDefaultInstance();
        }
        return params;
    }
    
    public int getVersion() {
        return this.version_;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedParams();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, version_ for 1 and params_ for 2,
                // and must match the private fields declared above.
                return GeneratedMessageLite.newMessageInfo(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "version_", "params_" });
            }
            case GET_DEFAULT_INSTANCE: {
                return VersionedParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VersionedParams> parser;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it. Concurrent first calls therefore create only one parser, and
                // later calls skip synchronisation.
                if ((parser = VersionedParams.PARSER) == null) {
                    synchronized (VersionedParams.class) {
                        if ((parser = VersionedParams.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<VersionedParams>(VersionedParams.DEFAULT_INSTANCE);
                            VersionedParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The message always reports itself as initialized, so there is no memoized flag
                // to store and setting it does nothing.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public final void setParamsInternal(final Params params_) {
        // getClass() throws NullPointerException for a null argument before the field is changed.
        params_.getClass();
        this.params_ = params_;
    }
    
    public final void setVersionInternal(final int version_) {
        this.version_ = version_;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements VersionedParamsOrBuilder
    {
        public Builder() {
            super(VersionedParams.getDefaultInstance());
        }
        
        public Builder setParams(final Params params) {
            // copyOnWrite must run before each change, so that an instance already shared with a
            // built message is copied rather than altered underneath it.
            this.copyOnWrite();
            VersionedParams.setParams(this.instance, params);
            return this;
        }
        
        public Builder setVersion(final int n) {
            this.copyOnWrite();
            VersionedParams.setVersion(this.instance, n);
            return this;
        }
    }
}
