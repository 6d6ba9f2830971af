/*
 * Static provider that gets an OrderManager from CheckoutUseCaseModule and throws
 * NullPointerException if the module returns null.
 */
package unnamed;

public final class SessionProviderFactory {

    public static OrderManager provideSession(CheckoutUseCaseModule module, ServiceRepository3 repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideOrderManager(repository));
    }
}
