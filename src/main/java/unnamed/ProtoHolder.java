/*
 * Passes the result of ef.v() to the r5 superclass constructor and declares no members of its own.
 */
package unnamed;

public final class ProtoHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
implements ClientCallbacks {
    public ProtoHolder(ProtoDefaults protoDefaults) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.ef.v());
    }
}
