/*
 * Subclasses r5, passing c8.v() to its constructor, and implements ClientCallbacks without adding
 * members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.c8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitDetectorProvider
    extends r5 implements ClientCallbacks {

    public MlKitDetectorProvider(MlKitVisionOptions clientOptions) {
        super(c8.v());
    }
}
