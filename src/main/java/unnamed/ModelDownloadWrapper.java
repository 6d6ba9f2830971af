/*
 * Builds its superclass from g2.v() and can be passed wherever ClientCallbacks is expected.
 */
package unnamed;

public final class ModelDownloadWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public ModelDownloadWrapper(ModelDownloadConfig ignored) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.g2.v());
    }
}
