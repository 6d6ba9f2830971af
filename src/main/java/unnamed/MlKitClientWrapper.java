/*
 * Constructor takes a ClientConfig and passes gg.v() to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.gg;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitClientWrapper extends r5 implements ClientCallbacks {
    public MlKitClientWrapper(ClientConfig config) {
        super(gg.v());
    }
}
