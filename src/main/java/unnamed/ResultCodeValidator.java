package unnamed;

public final class ResultCodeValidator implements CodeValidator {

    public static final CodeValidator INSTANCE = new ResultCodeValidator();

    @Override
    public final boolean isValid(int code) {
        // Only the codes 0, 1 and 2 are accepted; any other code is invalid.
        return code == 0 || code == 1 || code == 2;
    }
}
