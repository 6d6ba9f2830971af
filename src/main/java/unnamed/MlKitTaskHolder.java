/*
 * The constructor ignores its options argument and gives the parent class the value returned by
 * h8.v().
 */
package unnamed;

public final class MlKitTaskHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public MlKitTaskHolder( MlKitRequestOptions objectMapperCompat) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.h8.v());
    }
}
