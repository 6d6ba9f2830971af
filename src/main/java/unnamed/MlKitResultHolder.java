/*
 * Creates a ClientCallbacks object whose r5 base is initialized with yh.v().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.yh;

public final class MlKitResultHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
    public MlKitResultHolder(ClientConfig clientConfig) {
        super(yh.v());
    }
}
