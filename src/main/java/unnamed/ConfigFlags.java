/*
 * Serves one shared flag state: a DefaultFlagState is wrapped by Providers.ofInstance, passed
 * through Providers.memoize, and read by get or the static isEnabled.
 */
package unnamed;

public final class ConfigFlags implements ValueProvider {
	public static final ConfigFlags INSTANCE = new ConfigFlags();
	public final ValueProvider delegate;

	public ConfigFlags() {
		ValueProvider delegate = Providers.ofInstance(new DefaultFlagState());
		this.delegate = Providers.memoize(delegate);
	}

	@Override
	public final FlagState get() {
		return (FlagState) delegate.get();
	}
	public static boolean isEnabled() {
		return INSTANCE.get().isEnabled();
	}
}
