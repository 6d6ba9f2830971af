/*
 * Protobuf enum verifier exposed through one shared stateless instance.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * Accepts only the values 0 and 1.
 */
public final class ZeroOrOnePredicate implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ZeroOrOnePredicate();

    @Override public final boolean isInRange(int argument) {
        // Any other int, for example -1 or 2, gives false.
        return argument == 0 || argument == 1;
    }
}
