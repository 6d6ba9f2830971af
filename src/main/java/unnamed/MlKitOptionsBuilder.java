/*
 * Builder subclass of r5 that starts from MlKitOptions' shared default instance; the token
 * argument is not stored.
 */
package unnamed;

public final class MlKitOptionsBuilder
        extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements ClientCallbacks {
    public MlKitOptionsBuilder(BuilderToken token) {
        super(MlKitOptions.getDefaultInstance());
    }
}
