package unnamed;

/**
 * Implements MessageBuilder; the constructor ignores its marker argument and seeds the superclass
 * from a static factory call.
 */
public final class RequestMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements MessageBuilder {
    public RequestMessage(AccessMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.k3.v());
    }
}
