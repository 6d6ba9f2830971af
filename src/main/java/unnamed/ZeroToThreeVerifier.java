/*
 * Protobuf enum verifier that accepts only 0, 1, 2 and 3 and rejects every other int, negatives
 * included; callers share INSTANCE.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ZeroToThreeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ZeroToThreeVerifier();

    @Override // unnamed.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
