/*
 * Adapter whose constructor hands DetectorOptions2.defaultOptions() to its superclass, so every
 * instance starts from the default options.
 */
package unnamed;

public final class DetectorOptionsAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public DetectorOptionsAdapter(OptionsConfig config) {
        super(DetectorOptions2.defaultOptions());
    }


}
