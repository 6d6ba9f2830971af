/*
 * Protobuf enum verifier that accepts only the numbers 0 and 1 and rejects any other value.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ZeroOrOneChecker implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ZeroOrOneChecker();

    @Override // unnamed.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
