/*
 * Adapter built from a PkTaskSource that hands its parent constructor the value returned by
 * pk.v().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.pk;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class PkTaskAdapter extends r5 implements ClientCallbacks {
    public PkTaskAdapter(PkTaskSource pkTaskSource) {
        super(pk.v());
    }
}
