package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.fc;

/**
 * Extends the ML Kit internal class
 * {@link com.google.android.gms.internal.mlkit_vision_internal_vkp.r5}
 * and implements {@link ClientCallbacks}.
 */
public final class MlKitVisionStub extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {

    /**
     * @param config unused
     */
    public MlKitVisionStub(ConfigHolder config) {
        // The config argument is never used; the parent is always built from fc.v().
        super(fc.v());
    }
}
