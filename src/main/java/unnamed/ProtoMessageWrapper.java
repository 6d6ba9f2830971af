/*
 * Builds its r5 base from he.v() and can be used wherever ClientCallbacks is expected.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.he;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ProtoMessageWrapper extends r5 implements ClientCallbacks {
    public ProtoMessageWrapper(final MessageSource messageSource) {
        super(he.v());
    }
}
