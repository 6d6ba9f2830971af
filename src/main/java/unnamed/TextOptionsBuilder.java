/*
 * Builder whose constructor ignores its VisionOptionsSource argument and passes y6.v() to the r5
 * superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.y6;

public final class TextOptionsBuilder extends r5 implements ClientCallbacks {
    public TextOptionsBuilder(VisionOptionsSource base) {
        super(y6.v());
    }

}
