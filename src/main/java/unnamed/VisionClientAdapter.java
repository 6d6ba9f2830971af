/*
 * Subclass of r5 that hands yg.v() to its superclass constructor and implements ClientCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.yg;

public final class VisionClientAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionClientAdapter(VisionContext visionContext) {
        super(yg.v());
    }
}
