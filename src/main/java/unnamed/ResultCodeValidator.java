/*
 * Verifies the protobuf enum values this code accepts, using a single shared instance.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ResultCodeValidator implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new ResultCodeValidator();

    @Override
    public final boolean isInRange(int code) {
        // Only the codes 0, 1 and 2 pass; for example, 3 or -1 gives false.
        return code == 0 || code == 1 || code == 2;
    }
}
