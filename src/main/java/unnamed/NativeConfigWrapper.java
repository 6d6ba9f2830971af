/*
 * Subclass of r5 that also implements ClientCallbacks. Its constructor passes the result of mg.v()
 * to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.mg;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class NativeConfigWrapper extends r5 implements ClientCallbacks {
    public NativeConfigWrapper(ClientConfig clientConfig) {
        super(mg.v());
    }
}
