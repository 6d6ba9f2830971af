/*
 * Protobuf enum verifier that accepts only 0, 1 and 2, so 3 or -1 is rejected; INSTANCE is the
 * shared instance.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidStateChecker4 implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValidStateChecker4();

    @Override
    public final boolean isInRange(int state) {
        return state == 0 || state == 1 || state == 2;
    }
}
