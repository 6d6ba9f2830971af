/*
 * Subclass of MlKitBase whose constructor passes the result of a static call to its superclass.
 */
package unnamed;

public final class MlKitBridge extends MlKitBase {
    public MlKitBridge(ClientOptions clientOptions) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.q8.w());
    }
}
