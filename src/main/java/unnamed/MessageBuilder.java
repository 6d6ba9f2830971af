package unnamed;

public final class MessageBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {
    /**
     * Constructs a builder starting from the default {@link ProtoMessage}.
     */
    public MessageBuilder(BuilderMarker marker) {
        // Every instance starts from the shared default ProtoMessage.
        super(ProtoMessage.getDefaultInstance());
    }
}
