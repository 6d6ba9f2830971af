/*
 * Fixes the base style's constructor values and column count, and returns a code that changes from
 * 156 to 155 once the index passes 8.
 */
package unnamed;

public final class FixedSizeConfig extends TextStyleBase {

    public FixedSizeConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getCodeFor(int index) {
        // For example, indices 0 through 8, and any negative index, give 156, while 9 and above
        // give 155.
        if (index <= 8) {
            return 156;
        } else {
            return 155;
        }
    }

    @Override
    public int getColumnCount() {
        return 10;
    }
}
