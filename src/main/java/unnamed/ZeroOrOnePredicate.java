package unnamed;

/**
 * Accepts only the values 0 and 1.
 */
public final class ZeroOrOnePredicate implements IntChecker {
    public static final IntChecker INSTANCE = new ZeroOrOnePredicate();

    @Override public final boolean test(int argument) {
        // Any other int, negatives included, is rejected.
        return argument == 0 || argument == 1;
    }
}
