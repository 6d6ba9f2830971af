/*
 * Adapter built from an OptionalTaskSource that hands its parent constructor the value returned by
 * v4.v().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v4;

public final class OptionalTaskAdapter extends r5 implements ClientCallbacks {
    public OptionalTaskAdapter(OptionalTaskSource optionalTaskSource) {
        super(v4.v());
    }
}
