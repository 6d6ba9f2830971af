/*
 * Adapter built from an AdTaskSource that hands its parent constructor the value returned by
 * ad.v().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ad;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class AdTaskAdapter extends r5 implements ClientCallbacks {
    public AdTaskAdapter(AdTaskSource adTaskSource) {
        super(ad.v());
    }
}
