/*
 * Subclass of r5 that also implements ClientCallbacks, passing qf.v() to the superclass
 * constructor.
 */
package unnamed;

public final class ModelSourceAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public ModelSourceAdapter(VisionContext visionContext) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.qf.v());
    }
}
