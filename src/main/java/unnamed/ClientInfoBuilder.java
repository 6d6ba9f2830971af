/*
 * Builder whose constructor ignores its options argument and passes a static call's result to its
 * superclass.
 */
package unnamed;

public final class ClientInfoBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ClientInfoBuilder(MlKitVisionOptions mlKitVisionOptions) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.t7.v());
    }
}
