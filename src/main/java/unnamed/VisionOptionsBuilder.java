/*
 * Subclass whose constructor ignores its VisionOptionsSource argument and passes a static call's
 * result upward.
 */
package unnamed;

public final  class VisionOptionsBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {


    public VisionOptionsBuilder(VisionOptionsSource visionOptionsSource) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.v6.v());
    }
}
