/*
 * Shared singleton whose get returns whatever FlagValues.load produces on each call.
 */
package unnamed;

public final class FlagSupplier implements Supplier {
	public static final FlagSupplier INSTANCE = new FlagSupplier();

	@Override
	public final Object get() {
		ConfigKey flags = ConfigRegistry.DEFAULT_KEY;
		return FlagValues.load();
	}
}
