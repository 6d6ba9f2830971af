/*
 * Tells protobuf which enum numbers are known: isInRange accepts only 0, 1 and 2 and rejects any
 * other value, such as 3 or -1. INSTANCE is the shared verifier.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidStateChecker implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValidStateChecker();

    @Override public final boolean isInRange(int state) {
        switch (state) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
