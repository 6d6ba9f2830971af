/*
 * Construction forwards the value of ab.v() to the superclass constructor; the class adds no
 * members beyond that constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ab;

public final class MlKitVisionWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements MlKitMessageOrBuilder {

    public MlKitVisionWrapper(MlKitOptions2 mlKitOptions2) {
        super(ab.v());
    }

}
