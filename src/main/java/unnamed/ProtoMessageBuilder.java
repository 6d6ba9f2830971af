/*
 * Builder subclass whose constructor passes ca.v() to the superclass whatever ProtoBuilderInput it
 * is given.
 */
package unnamed;

public final class ProtoMessageBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ProtoMessageBuilder(ProtoBuilderInput protoBuilderInput) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.ca.v());
    }
}
