/*
 * A final subclass of r5 that also implements ClientCallbacks. Its constructor passes the result
 * of ke.v() to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ke;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class VisionClientA extends r5 implements ClientCallbacks {
  public VisionClientA(ClientOptions clientOptions) {
    super(ke.v());
  }

}
