/*
 * Subclass of r5 constructed from jd.v() that also implements ClientCallbacks. The BuilderAccess
 * argument is not used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.jd;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class VisionRequestCodec extends r5 implements ClientCallbacks {
    public VisionRequestCodec(BuilderAccess access) {
        super(jd.v());
    }
}
