package unnamed;

/**
 * Factory creating {@link LazyProvider} instances, implementing {@link ComponentFactory}.
 *
 * @see LazyProvider
 * @see ComponentFactory
 */
public final class BinderFactory implements ComponentFactory {

    /**
     * Singleton instance of this factory, accessed statically.
     */
    public static final BinderFactory INSTANCE = new BinderFactory();

    /**
     * Creates a new {@link LazyProvider} from the {@link ServiceKey}
     * dependency obtained from the resolver.
     *
     * @param resolver the resolver to extract the {@link ServiceKey} dependency from
     * @return a new {@link LazyProvider}
     */
    @Override
    public final Object create(ComponentContainer resolver) {
        // A new provider is made on every call, even though the factory itself is a single shared
        // instance.
        return new LazyProvider(resolver.get(ServiceKey.class));
    }
}
