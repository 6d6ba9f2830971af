/*
 * Builder that starts from the f4 instance returned by f4.v() and adds no methods of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.f4;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ValueBuilder extends r5 implements MessageBuilder
{
    public ValueBuilder(final BuilderTag builderTag) {
        super(f4.v());
    }
}
