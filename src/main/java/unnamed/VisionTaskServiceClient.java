/*
 * The constructor ignores its config and passes VisionServiceRequest's default instance to the
 * superclass; the class adds no behaviour of its own.
 */
package unnamed;

public final class VisionTaskServiceClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks
{
    public VisionTaskServiceClient(final ServiceClientConfig config) {
        super(VisionServiceRequest.getDefaultInstance());
    }
}
