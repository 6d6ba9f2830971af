/*
 * Hands the result of wi.v() to its superclass constructor and implements ClientCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.wi;

public final class VisionClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionClient(ClientConfig clientConfig) {
        super(wi.v());
    }
}
