/*
 * An adapter that also implements ClientCallbacks. It builds its superclass from a value obtained
 * by a static call.
 */
package unnamed;

public final class VisionOptionsAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public VisionOptionsAdapter(ClientConfig config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.di.v());
    }
}
