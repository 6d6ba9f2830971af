/*
 * Builder whose constructor ignores its VisionOptionsSource argument and passes h7.v() to the r5
 * superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.h7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class LabelOptionsBuilder extends r5 implements ClientCallbacks {
	public LabelOptionsBuilder(VisionOptionsSource base) {
		super(h7.v());
	}
}
