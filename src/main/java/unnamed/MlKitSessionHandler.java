/*
 * Callback handler whose constructor passes the result of pc.v() to its superclass, which supplies
 * the rest of its behaviour.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.pc;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitSessionHandler extends r5 implements ClientCallbacks {

    public MlKitSessionHandler(MlKitDetectorOptions options) {
        super(pc.v());
    }
}
