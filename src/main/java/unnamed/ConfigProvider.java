/*
 * Static provider that asks the module for a session store built from the repository; it throws if
 * the result is null.
 */
package unnamed;

public final class ConfigProvider {

    public static AddServiceToCartUseCase provideConfig(ServiceListModule instance,
                                                         ServiceRepository3 repository) {
        return dagger.internal.Preconditions.checkNotNull(instance.newSessionStore(repository));
    }

}
