/*
 * Protobuf enum verifier that accepts only the numbers 0 to 3; for example, 4 or -1 is rejected.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidStateChecker2 implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValidStateChecker2();
    @Override
    public final boolean isInRange(int state) {
        return state == 0 || state == 1 || state == 2 || state == 3;
    }
}
