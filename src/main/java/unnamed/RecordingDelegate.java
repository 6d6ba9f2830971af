/*
 * Constructor passes ze.v() to the r5 superclass constructor, ignoring its argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.ze;

public final class RecordingDelegate extends r5 implements ClientCallbacks {
    public RecordingDelegate(RecordingOptions defaultInstance) {
        super(ze.v());
    }
}
