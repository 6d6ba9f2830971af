/*
 * Enum verifier that accepts exactly 0, 1 and 2 and rejects every other number, including
 * negatives.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValueRangeValidator implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValueRangeValidator();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
