/*
 * Abstract base whose subclasses implement matchRange against another e5 and two ints. The two
 * inherited methods are declared final with constant results, so no subclass can change them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e5;

public abstract class AbstractRangeMatcher extends e5 {
    /**
     * Final, so the answer is 0 for every subclass.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.e5
    public final int s() {
        return 0;
    }

    /**
     * Final, so the answer is true for every subclass.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.e5
    public final boolean u() {
        return true;
    }

    public abstract boolean matchRange(e5 other, int i, int i2);
}
