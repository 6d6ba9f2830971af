/*
 * The constructor ignores the given value and passes the result of li.v() to the r5 superclass
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.li;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ProtoWrapper extends r5 implements ClientCallbacks {
  public ProtoWrapper(ClientConfig value) {
    super(li.v());
  }
}
