/*
 * Message type whose constructor ignores its token and passes rk.v() to the superclass.
 */
package unnamed;

public final class ProtoMessage4 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public ProtoMessage4(BuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.rk.v());
    }
}
