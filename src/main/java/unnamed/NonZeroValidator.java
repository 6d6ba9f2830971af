/*
 * Accepts an int when EnumMapper.mapValue turns it into a nonzero result; the shared INSTANCE is
 * used.
 */
package unnamed;

public final class NonZeroValidator implements IntValidator {
    public static final IntValidator INSTANCE = new NonZeroValidator();

    @Override // unnamed.IntValidator
    public final boolean isNonZero(int i) {
        return EnumMapper.mapValue(i) != 0;
    }
}
