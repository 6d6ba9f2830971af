/*
 * Creates a ClientCallbacks object whose r5 base is built from me.v().
 */
package unnamed;

public final class MlKitOptionsHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public MlKitOptionsHolder(MlKitOptions options) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.me.v());
    }
}
