/*
 * Built from a ClientConfig, it passes the result of mi.v() to its superclass and implements
 * ClientCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.mi;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ProtoVisionComponent
        extends r5
        implements ClientCallbacks {


    public ProtoVisionComponent(ClientConfig clientConfig) {
        super(mi.v());

    }
}
