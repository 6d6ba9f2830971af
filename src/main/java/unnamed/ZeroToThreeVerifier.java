package unnamed;

public final class ZeroToThreeVerifier implements CodeValidator {
    public static final CodeValidator INSTANCE = new ZeroToThreeVerifier();

    @Override // unnamed.CodeValidator
    public final boolean isZeroToThree(int i) {
        // Accepts exactly the four codes 0 through 3; negative and larger values are rejected.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
