/*
 * Builder that starts from the dj instance returned by dj.v() and adds no methods of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.dj;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ResultBuilder2 extends r5 implements MessageBuilder
{
    public ResultBuilder2(final VisionContext visionContext) {
        super(dj.v());
    }
}
