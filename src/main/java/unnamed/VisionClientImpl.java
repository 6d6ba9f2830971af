/*
 * Constructor passes fg.v() to the r5 superclass; it declares no members of its own besides the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.fg;

public final class VisionClientImpl extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public VisionClientImpl(ClientConfig config) {
        super(fg.v());
    }
}
