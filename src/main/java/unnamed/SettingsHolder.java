/*
 * Passes the value from p7.v() to the r5 base constructor and implements ClientCallbacks.
 */
package unnamed;

public final class SettingsHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    // the argument is not used
    public SettingsHolder(ClientOptions clientOptions) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.p7.v());
    }
}
