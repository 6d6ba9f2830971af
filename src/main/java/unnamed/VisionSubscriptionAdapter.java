/*
 * An adapter that also implements ClientCallbacks. It builds its superclass from
 * VisionSubscriptionOptions.defaults().
 */
package unnamed;

public final class VisionSubscriptionAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public VisionSubscriptionAdapter(VisionSubscriptionConfig config) {
        super(VisionSubscriptionOptions.defaults());
    }
}
