/*
 * Built from a ClientConfig, it passes the result of zi.v() to its superclass and implements
 * ClientCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zi;

public final class VisionStateComponent
        extends r5
        implements ClientCallbacks {


    public VisionStateComponent(ClientConfig clientConfig) {
        super(zi.v());
    }
}
