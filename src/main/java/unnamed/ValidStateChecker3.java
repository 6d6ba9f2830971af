package unnamed;

public final class ValidStateChecker3 implements IntChecker {

    public static final IntChecker INSTANCE = new ValidStateChecker3();

    @Override
    public final boolean isInRange(int number) {
        return (number == 0) || (number == 1) || (number == 2) || (number == 3);
    }
}
