/*
 * Subclass of r5 that also implements ClientCallbacks, passing kb.v() to the superclass
 * constructor.
 */
package unnamed;

public final class FeatureInfoAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public FeatureInfoAdapter(FeatureInfoSource source) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.kb.v());
    }
}
