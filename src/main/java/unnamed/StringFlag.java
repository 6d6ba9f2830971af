package unnamed;

public final class StringFlag extends BooleanFlag {
    public StringFlag(MeasurementFlagConfig MeasurementFlagConfig, String str, String str2, boolean z) {
        // Always passes true and null to the superclass; z is not forwarded.
        super(MeasurementFlagConfig, str, str2, true, null);
    }

    /**
     * Returns the given object unchanged.
     *
     * @param obj The object to convert.
     * @return The same object.
     */
    @Override
    public final Object convert(Object obj) {
        return obj;
    }
}
