/*
 * Callback handler whose constructor passes the result of le.v() to its superclass, which supplies
 * the rest of its behaviour.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.le;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitRequestHandler extends r5 implements ClientCallbacks {

    public MlKitRequestHandler(MlKitDetectorConfig config) {
        super(le.v());

    }
}
