package unnamed;

public final class ValidStateChecker implements IntChecker {
    public static final IntChecker INSTANCE = new ValidStateChecker();

    @Override public final boolean isValidState(int state) {
        switch (state) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
