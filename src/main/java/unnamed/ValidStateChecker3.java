/*
 * Accepts only enum numbers 0 to 3; for example, 4 and -1 are rejected.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidStateChecker3 implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new ValidStateChecker3();

    @Override
    public final boolean isInRange(int number) {
        return (number == 0) || (number == 1) || (number == 2) || (number == 3);
    }
}
