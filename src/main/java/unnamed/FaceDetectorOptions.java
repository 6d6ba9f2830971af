/*
 * Options object that passes the default VisionOptionsMessage instance to its superclass
 * constructor.
 */
package unnamed;

public final class FaceDetectorOptions extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {
    public FaceDetectorOptions(FaceDetectorOptionsToken token) {
        super(VisionOptionsMessage.getDefaultInstance());
    }
}
