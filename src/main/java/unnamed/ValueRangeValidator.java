package unnamed;

public final class ValueRangeValidator implements CodeValidator {
    public static final CodeValidator INSTANCE = new ValueRangeValidator();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
