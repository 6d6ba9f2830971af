/*
 * Built from a ClientConfig, it passes the result of si.v() to its superclass and implements
 * ClientCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.si;

public final class VisionOptionsComponent
        extends r5
        implements ClientCallbacks {


    public VisionOptionsComponent(ClientConfig clientConfig) {
        super(si.v());

    }
}
