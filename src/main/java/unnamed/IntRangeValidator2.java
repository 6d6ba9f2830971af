/*
 * Validator shared through INSTANCE that accepts only the codes 0, 1 and 2 and rejects every other
 * integer.
 */
package unnamed;

public final class IntRangeValidator2 implements CodeValidator {

    public static final CodeValidator INSTANCE = new IntRangeValidator2();

    @Override
    public final boolean isValid(int number) {
        if (number == 0 || number == 1 || number == 2) {
            return true;
        } else {
            return false;
        }
    }
}
