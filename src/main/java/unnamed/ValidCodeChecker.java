/*
 * Protobuf enum verifier that accepts exactly the codes 0 through 3 and rejects every other value.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidCodeChecker implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isInRange(int code) {
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}
