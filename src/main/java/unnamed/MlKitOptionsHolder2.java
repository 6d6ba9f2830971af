/*
 * The constructor ignores its options argument and gives the parent class the value returned by
 * w7.v().
 */
package unnamed;

public final class MlKitOptionsHolder2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public MlKitOptionsHolder2( MlKitVisionOptions objectMapperCompat) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.w7.v());
    }
}
