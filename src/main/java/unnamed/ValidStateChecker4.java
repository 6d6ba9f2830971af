package unnamed;

public final class ValidStateChecker4 implements CodeValidator {
    public static final CodeValidator INSTANCE = new ValidStateChecker4();

    @Override
    public final boolean isValidState(int state) {
        return state == 0 || state == 1 || state == 2;
    }
}
