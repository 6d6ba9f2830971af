/*
 * Builds its superclass from zf.v() and can be passed wherever ClientCallbacks is expected.
 */
package unnamed;

public final class VisionServiceWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public VisionServiceWrapper(ClientConfig ignored) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.zf.v());
    }
}
