/*
 * Subclasses r5, passing i7.v() to its constructor, and implements ClientCallbacks without adding
 * members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.i7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class MlKitOptionsProvider
    extends r5 implements ClientCallbacks {

    public MlKitOptionsProvider(MlKitOptions clientOptions) {
        super(i7.v());
    }
}
