/*
 * Client that hands the value of yi.v() to its superclass constructor when created.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.yi;

public final class InternalClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public InternalClient(ClientConfig config) {
        super(yi.v());
    }
}
