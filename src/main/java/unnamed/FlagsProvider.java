package unnamed;

/**
 * Provides read access to {@link FlagsState} loaded through {@link FlagsCache}.
 */
public final class FlagsProvider implements ValueHolder {
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    public final ValueHolder delegate;

    /**
     * Built once for INSTANCE; every read goes through the wrapped FlagsCache holder.
     */
    public FlagsProvider() {
        final ValueHolder fromCache =
                ProviderUtils.of(new FlagsCache());
        this.delegate = ProviderUtils.wrap(fromCache);
    }

    // Reads the state once; always returns true.
    public static boolean ensureInitialized() {
        INSTANCE.getValue().ensureLoaded();
        return true;
    }

    /**
     * Goes through getValue on every call instead of keeping the state.
     */
    public static boolean isFlagEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override
    public final FlagsState getValue() {
        return (FlagsState) delegate.getValue();
    }
}
