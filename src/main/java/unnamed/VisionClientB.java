/*
 * A final subclass of r5 that also implements ClientCallbacks. Its constructor passes the result
 * of hh.v() to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.hh;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class VisionClientB extends r5 implements ClientCallbacks {
  public VisionClientB(VisionContext visionContext) {
    super(hh.v());
  }

}
