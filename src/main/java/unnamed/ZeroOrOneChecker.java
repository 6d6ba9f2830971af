package unnamed;

/**
 * Accepts only the values 0 and 1; everything else is rejected.
 */
public final class ZeroOrOneChecker implements ValueVerifier {
    /**
     * Stateless, so this single shared instance can be reused everywhere.
     */
    public static final ValueVerifier INSTANCE = new ZeroOrOneChecker();

    @Override // unnamed.ValueVerifier
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
