/*
 * Describes a comparable field by number, repeated and packed flags, o6 and p6 types, and hooks to
 * combine values or merge into a v5.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.o6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.p6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v5;

public interface ComparableValue extends Comparable {
    boolean isRepeated();

    boolean isPacked();

    int getNumber();

    MergeableValue combine(MergeableValue mergeableValue, MergeableValue mergeableValue2);

    MergeAccumulator merge(MergeAccumulator mergeAccumulator, v5 message);

    o6 getFieldType();

    p6 getValueType();
}
