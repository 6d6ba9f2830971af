package unnamed;

/**
 * Accepts exactly the states 0 to 3; any other value, negative included, is rejected.
 */
public final class ValidStateChecker2 implements CodeValidator {
    public static final CodeValidator INSTANCE = new ValidStateChecker2();
    @Override
    public final boolean isValidState(int state) {
        return state == 0 || state == 1 || state == 2 || state == 3;
    }
}
