/*
 * Holds two o6 type and value pairs in final fields, set once by the constructor in argument
 * order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.o6;

public final class PairHolder {
    public final o6 first;
    public final Object firstValue;
    public final o6 second;
    public final Object secondValue;

    public PairHolder(o6 firstType, Object firstValue, o6 secondType, Object secondValue) {
        this.first = firstType;
        this.firstValue = firstValue;
        this.second = secondType;
        this.secondValue = secondValue;
    }
}
