package unnamed;

public final class ValidCodeChecker implements CodeValidator {
    public static final CodeValidator INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int code) {
        // Only codes 0 through 3 are valid; negatives are rejected.
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}
